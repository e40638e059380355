#!/bin/bash
# Unpacks the AARs that maven-dependency-plugin copied to target/aar, puts their classes into
# target/classes, and links all resources with aapt2 into target/resources.ap_, writing R.java for
# the app, for every library package and for the project's own libraries (their resources live in
# the app's res/), and the properties file that tells Robolectric where the manifest and the linked
# resources are. Each resource named in the first commit's R$*.java tables keeps the id given there.
set -e
t=target
app=com.zaldalor.message
own=com.garrotix.mylibrary:com.garrotix.wallpaper:com.z.fileselectorlib:xyz.calretra.amps
mkdir -p $t/classes $t/generated-sources/r $t/flat $t/test-classes/com/android/tools
flats=() pkgs=()
for a in $t/aar/*.aar; do
  d=${a%.aar}; n=$(basename $d); mkdir -p $d; unzip -qo $a -d $d
  [ -f $d/classes.jar ] && (cd $t/classes && unzip -qo ../../$d/classes.jar)
  if [ -d $d/res ] && [ -n "$(ls -A $d/res)" ]; then aapt2 compile --dir $d/res -o $t/flat/$n.zip; flats+=(-R $t/flat/$n.zip); fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)
  [ -n "$p" ] && pkgs+=($p)
done
rm -f $t/flat/app.zip
aapt2 compile --dir src/main/res -o $t/flat/app.zip
# Pinned ids: "package:type/name = 0x7f......", one a line, from R$TYPE.java (styles are named
# with the field's underscores); aapt2 ignores listed names that nothing defines.
for f in src/main/java/com/zaldalor/message/R\$*.java; do
  type=${f##*R\$}; type=${type%.java}
  [ "$type" = styleable ] && continue
  sed -n 's/.*public static final int \([A-Za-z0-9_]*\) = \([0-9]*\);.*/\1 \2/p' "$f" | while read n v; do
    printf "$app:%s/%s = 0x%x\n" $type $n $v
  done
done > $t/stable-ids.txt
extra=$(IFS=:; echo "${pkgs[*]}"):$own
aapt2 link -o $t/resources.ap_ -I /usr/share/android-framework-res/framework-res.apk --manifest src/main/AndroidManifest.xml \
  --java $t/generated-sources/r --extra-packages "$extra" --auto-add-overlay --stable-ids $t/stable-ids.txt "${flats[@]}" $t/flat/app.zip
cat > $t/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/resources.ap_
android_custom_package=$app
P
