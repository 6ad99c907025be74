#!/bin/bash
# Unpacks the AARs onto the class path, generates R for the app and every AAR package with aapt,
# and writes Robolectric's test_config.properties.
set -e
T=target; mkdir -p $T/aar $T/classes $T/generated-sources/r $T/test-classes/com/android/tools
S="-S src/main/res"; P=""
for a in $T/aars/*.aar; do
  n=$(basename $a .aar); d=$T/aar/$n; mkdir -p $d
  (cd $d && jar xf ../../../$a classes.jar AndroidManifest.xml res 2>/dev/null || true)
  [ -f $d/classes.jar ] && (cd $T/classes && jar xf ../aar/$n/classes.jar)
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)
  if [ -d $d/res ] && [ -n "$(ls -A $d/res)" ]; then S="$S -S $d/res"; fi
  [ -n "$pkg" ] && P="$P:$pkg"
done
A=""; [ -d src/main/assets ] && A="-A src/main/assets"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml $S $A \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r \
  --extra-packages "${P#:}" -F $T/resources.ap_
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.renlania.swine52
P
