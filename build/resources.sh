#!/usr/bin/env bash
# The build's Android resource step (run by pom.xml in generate-sources), with Debian's aapt2:
# unpacks each AAR that the dependency plugin copied to target/aars (its classes onto target/classes,
# its resources compiled once), compiles src/main/res, links them against the framework's resources,
# writes R for the app's two packages and for every library package into the assembled sources, and
# writes the test_config.properties that Robolectric's binary resource mode reads.
# Arguments: the framework-res.apk to link against, the folder that gets the R classes.
set -euo pipefail
framework=$1
gen=$2
root=$(cd "$(dirname "$0")/.." && pwd)
target=$root/target

if ! command -v aapt2 >/dev/null || [ ! -f "$framework" ]; then
  echo "aapt2 or $framework is missing: apt-get install -y aapt android-framework-res" >&2
  exit 1
fi

mkdir -p "$target/aar" "$target/classes" "$target/res" "$target/assets" "$target/test-classes/com/android/tools"
links=()
packages=(com.lingyuan.sy)
for aar in "$target"/aars/*.aar; do
  dir=$target/aar/$(basename "$aar" .aar)
  if [ ! -d "$dir" ]; then
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$target/classes" -x 'META-INF/*'
    done
    if [ -n "$(ls -A "$dir/res" 2>/dev/null)" ]; then
      aapt2 compile --dir "$dir/res" -o "$dir/res.zip"
    fi
  fi
  [ -f "$dir/res.zip" ] && links+=(-R "$dir/res.zip")
  package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  [ -n "$package" ] && packages+=("$package")
done

aapt2 compile --dir "$root/src/main/res" -o "$target/res/app.zip"
extra=$(printf '%s\n' "${packages[@]}" | sort -u | grep -vx 'com.sy277.app' | paste -sd: -)
mkdir -p "$gen"
aapt2 link -I "$framework" --manifest "$root/src/main/AndroidManifest.xml" --auto-add-overlay \
  "${links[@]}" -R "$target/res/app.zip" --java "$gen" --extra-packages "$extra" \
  -o "$target/resources.ap_"

assets=$root/src/main/assets
[ -d "$assets" ] || assets=$target/assets
cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_resources=$root/src/main/res
android_merged_assets=$assets
android_resource_apk=$target/resources.ap_
android_custom_package=com.sy277.app
EOF
