#!/usr/bin/env bash
# Fetches androidx.lock into build/androidx.jar with the R classes of its resources, linked by aapt.
set -euo pipefail
cd "$(dirname "$0")"
fw=/usr/share/android-framework-res/framework-res.apk
command -v aapt > /dev/null && [ -f $fw ] || { apt-get update -qq && apt-get install -y -qq aapt android-framework-res; }
out=$PWD/build; rm -rf "$out"; mkdir -p "$out/aar" "$out/classes" "$out/gen" "$out/test-config/com/android/tools"
awk -F: 'BEGIN { print "<project><modelVersion>4.0.0</modelVersion><groupId>x</groupId><artifactId>x</artifactId><version>1</version><dependencies>" }
  NF == 4 { print "<dependency><groupId>" $1 "</groupId><artifactId>" $2 "</artifactId><version>" $3 "</version><type>" $4 "</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>" }
  END { print "</dependencies></project>" }' androidx.lock > "$out/pom.xml"
mvn -q -B -f "$out/pom.xml" dependency:copy-dependencies -DoutputDirectory="$out/lib"
res=() packages=()
for f in "$out"/lib/*.jar; do unzip -qo "$f" -d "$out/classes"; done
for f in "$out"/lib/*.aar; do
  d=$out/aar/$(basename "$f" .aar); unzip -qo "$f" -d "$d"
  [ ! -f "$d/classes.jar" ] || unzip -qo "$d/classes.jar" -d "$out/classes"
  [ -f "$d/res/values/values.xml" ] || continue
  sed -i -e 's|<id name="\([^"]*\)"/>|<item type="id" name="\1"/>|g' -e '/android:lStar/d' "$d/res/values/values.xml"
  res+=(-S "$d/res"); packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
done
aapt package -f -m --auto-add-overlay --non-constant-id -M src/main/AndroidManifest.xml "${res[@]}" -I $fw \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" -J "$out/gen" -F "$out/resources.ap_"
javac -nowarn -d "$out/classes" $(find "$out/gen" -name '*.java')
(cd "$out/classes" && jar cf "$out/androidx.jar" .)
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\n' "$out/resources.ap_" "$PWD/src/main/AndroidManifest.xml" \
  > "$out/test-config/com/android/tools/test_config.properties"
