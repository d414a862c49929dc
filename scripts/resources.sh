#!/usr/bin/env bash
# Build step (run by Maven in generate-sources, after the AARs are copied into target/aars):
#  1. puts each AAR's classes.jar (and libs/*.jar) into target/classes (via target/aar-classes), so that javac
#     and the tests see them;
#  2. runs Debian's aapt over src/main/res and every AAR's res/: R.java for the app, for the packages
#     whose code uses R without importing it, and for every AAR's package; target/resources.ap_;
#  3. writes Robolectric's test_config.properties, which points it at the manifest and that apk.
set -euo pipefail
cd "$(dirname "$0")/.."
base=$PWD
target=$base/target
aars=$target/aars
framework=/usr/share/android-framework-res/framework-res.apk

mkdir -p "$target/classes" "$target/aar-classes" "$target/generated-sources/r"
res_args=()
packages=(unnamed com.google.android.libraries.tv.reauth)
for file in "$aars"/*.aar; do
  aar=${file%.aar}/
  rm -rf "$aar" && unzip -qo "$file" -d "$aar"
  for jar in "$aar"classes.jar "$aar"libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d "$target/aar-classes"; fi
  done
  if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
    # What aapt2 reads and Debian's aapt does not: <id name="x"/> (older form: <item type="id" .../>),
    # a format given again for an android: attribute, an @id/ used before its @+id/, and android:lStar
    # (API 31; Debian's framework-res is API 29): a local attribute keeps R's field name.
    find "$aar/res" -path '*/values*/*.xml' -exec sed -i -e 's|<id name="\([^"]*\)"[^/]*/>|<item type="id" name="\1"/>|g' \
      -e 's|<attr format="[^"]*" name="android:|<attr name="android:|g' \
      -e 's|<attr name="android:lStar"/>|<attr name="android_lStar" format="float"/>|g' {} +
    find "$aar/res" -path '*/layout*/*.xml' -exec sed -i 's|"@id/|"@+id/|g' {} +
    res_args+=(-S "$aar/res")
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)
  [ -n "$pkg" ] && packages+=("$pkg")
done

rm -rf "$target/aar-classes/META-INF/versions" "$target/aar-classes/module-info.class"
cp -r "$target/aar-classes/." "$target/classes/"

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -I "$framework" -J "$target/generated-sources/r" -F "$target/resources.ap_" \
  --extra-packages "$extra"

mkdir -p "$target/classes/com/android/tools"
cat > "$target/classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.google.android.tvrecommendations
EOF
