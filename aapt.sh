#!/bin/sh
# Run by Maven (generate-sources), after dependency:copy-dependencies has copied every AAR into target/aar/.
# 1. unpacks each AAR into target/aar/<name>/ and its classes.jar (and libs/*.jar) into target/classes;
# 2. compiles src/main/res + every AAR's res/ with Debian's aapt into target/app.ap_, writing R.java for the app and every AAR package;
# 3. writes com/android/tools/test_config.properties so Robolectric uses that apk (binary resources).
set -e
T=$PWD/target GEN=$PWD/target/generated-sources/r
mkdir -p "$GEN" "$T/classes" "$T/test-classes/com/android/tools"
S= P=
for a in "$T"/aar/*.aar; do
  d=${a%.aar}; rm -rf "$d"; unzip -qo "$a" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$T/classes"; done
  find "$d/res" -type f 2>/dev/null | grep -q . || continue
  S="$S -S $d/res"
  # aapt 1 rejects <id name=".."/> and a format on an android: attr inside declare-styleable
  find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -e 's/<id name=/<item type="id" name=/g' \
    -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' {} +
  P="$P $(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)"
done
P=$(echo $P | tr ' ' '\n' | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay -J "$GEN" -M src/main/AndroidManifest.xml -S src/main/res $S \
  --extra-packages "$P" -I /usr/share/android-framework-res/framework-res.apk -F "$T/app.ap_"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_resources=$PWD/src/main/res
android_resource_apk=$T/app.ap_
android_custom_package=Picrew.touxhy.huiyrv
P
