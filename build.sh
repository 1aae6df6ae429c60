set -e
command -v aapt2 || apt-get install -y aapt
mkdir -p out && cd out
npm pack @capacitor/android@6.2.1 && tar xf *.tgz --strip 4
d=$(printf '<dependency><groupId>%s</groupId><artifactId>%s</artifactId><version>%s</version><type>%s</type></dependency>' androidx.lifecycle lifecycle-common 2.6.1 jar org.robolectric android-all 14-robolectric-10818077 jar androidx.appcompat appcompat 1.6.1 aar androidx.coordinatorlayout coordinatorlayout 1.2.0 aar androidx.webkit webkit 1.12.1 aar org.apache.cordova framework 10.1.1 aar org.robolectric robolectric 4.18.1 jar junit junit 4.13.2 jar)
echo "<project><modelVersion>4.0.0</modelVersion><groupId>com.dorlatro</groupId><artifactId>cleanpdf</artifactId><version>1</version><dependencyManagement><dependencies>$d</dependencies></dependencyManagement><dependencies>$d</dependencies></project>" >pom.xml
mvn -q dependency:copy-dependencies -DoutputDirectory=.
m=../src/main p=com.getcapacitor.android
for f in *.aar; do
  unzip -qo $f -d $f.d && cp $f.d/classes.jar $f.jar
  p+=:$(grep -Po 'package="\K[^"]*' $f.d/AndroidManifest.xml)
  [ -d $f.d/res ] && aapt2 compile --dir $f.d/res -o $f.zip
done
aapt2 compile -o . $(find $m/res res -type f)
awk '/class/{t=$5} / int /{if(t=="style")gsub("_",".",$4); printf "com.dorlatro.cleanpdf:%s/%s=0x%x\n",t,$4,$6}' $m/java/com/dorlatro/cleanpdf/R.java >ids
aapt2 link -o app.apk -I android-all-*.jar --manifest $m/AndroidManifest.xml *.zip *.flat --stable-ids ids --java gen --custom-package ${p%%:*} --extra-packages $p -A $m/assets -A assets
javac -d c -cp "*" $(find .. -name '*.java')
java -cp "c:../src/test/resources:*" org.junit.runner.JUnitCore com.dorlatro.cleanpdf.MainActivityTest
