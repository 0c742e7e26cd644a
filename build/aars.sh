#!/usr/bin/env bash
# Unpacks the AARs Maven resolved (Maven puts none on a class path) and runs aapt over the
# app's and the libraries' resources: R classes for the app and for each library with
# resources, and the resource apk that Robolectric reads.
# Usage: aars.sh <target dir> <framework-res.apk>
set -euo pipefail
target=$(cd "$1" && pwd); framework=$2
base=$(dirname "$target")
x=$target/aars/x
rm -rf "$x" "$target/generated-sources/r"
mkdir -p "$x" "$target/classes" "$target/test-classes" "$target/generated-sources/r" "$x/assets"
# The stand-ins' own resources (stubs/res) come after the app's, with an R in their package.
res=(-S "$base/src/main/res" -S "$base/stubs/res"); pkgs=(com.warkiz.widget); n=0

unpack() { # <aar> <classes dir> <use resources: yes|no>
  n=$((n + 1)); local dir=$x/$n
  unzip -qo "$1" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$2"
  for j in "$dir"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$2"; done
  [ "$3" = yes ] || return 0
  [ -d "$dir/assets" ] && cp -r "$dir/assets/." "$x/assets/"
  if [ -d "$dir/res" ]; then res+=(-S "$dir/res"); fi
  if [ -s "$dir/R.txt" ] || { [ -d "$dir/res" ] && [ ! -f "$dir/R.txt" ]; }; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
}

# Main AARs in Maven's order (the first -S wins in aapt, the app's own comes first).
tr ':' '\n' < "$target/aars/main-order.txt" | while read -r aar || [ -n "$aar" ]; do [ -n "$aar" ] && echo "$aar"; done > "$x/main.list"
while read -r aar; do unpack "$aar" "$target/classes" yes; done < "$x/main.list"
# Test-only AARs (Robolectric's androidx.test monitor and its kin) go on the test class path.
for aar in "$target"/aars/test/*.aar; do
  [ -f "$target/aars/main/$(basename "$aar")" ] || unpack "$aar" "$target/test-classes" no
done

[ -d "$base/src/main/assets" ] && cp -r "$base/src/main/assets/." "$x/assets/"
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -I "$framework" "${res[@]}" -A "$x/assets" \
  -J "$target/generated-sources/r" -F "$target/app-resources.ap_" --extra-packages "$extra"

# Robolectric reads these from the test class path.
mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/app-resources.ap_
android_custom_package=com.welretor.ecs
PROPS
