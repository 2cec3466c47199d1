#!/usr/bin/env bash
# Run by Maven (generate-sources): bash build/prepare.sh <build dir> <all>
# 1. puts each AAR's classes.jar on the class path (unpacked into <build dir>/classes, test AARs into test-classes)
# 2. links src/main/res with each AAR's res/ by Debian's aapt into R (app, second R package, each library)
#    and the resources file Robolectric reads (com/android/tools/test_config.properties)
# 3. stages the sources to compile in <build dir>/src-build as links to src/main/java and stubs/, leaving out
#    the files named in build/out-of-build.txt (always) and build/excluded-sources.txt (unless <all> is true)
set -euo pipefail
out=$(realpath -m "$1"); all=${2:-false}; root=$(pwd)
aars=$out/aars
mkdir -p "$out/classes" "$out/test-classes/com/android/tools" "$out/generated-sources/r"

# 1. AAR classes (androidx.test:monitor is a test dependency)
for a in "$aars"/*.aar; do
  d=${a%.aar}; [ -d "$d" ] || unzip -qo "$a" 'classes.jar' 'res/*' 'AndroidManifest.xml' -d "$d" 2>/dev/null || true
done
for d in "$aars"/*/; do
  [ -f "$d/classes.jar" ] || continue
  dest=$out/classes; case $(basename "$d") in monitor*) dest=$out/test-classes;; esac
  stamp=$dest/.aar-$(basename "$d")
  [ -f "$stamp" ] || { unzip -qo "$d/classes.jar" -d "$dest" -x 'META-INF/*'; touch "$stamp"; }
done

# 2. resources
res=(-S "$root/src/main/res"); pkgs=com.zenvatra.dckidling_teacher
for d in "$aars"/*/; do
  [ -d "$d/res" ] && res+=(-S "$d/res")
  if [ -f "$d/AndroidManifest.xml" ]; then
    p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    [ -n "$p" ] && [ -d "$d/res" ] && pkgs="$pkgs:$p"
  fi
done
rm -rf "$out/generated-sources/r"; mkdir -p "$out/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$root/src/main/AndroidManifest.xml" "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$out/generated-sources/r" \
  -F "$out/resources.ap_" --extra-packages "$pkgs"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$out/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_custom_package=com.zenvatra.dcteachers
PROPS

# 3. sources
src=$out/src-build; rm -rf "$src"; mkdir -p "$src"
cp -as "$root/src/main/java/." "$src/"; [ -d "$root/stubs" ] && cp -as "$root/stubs/." "$src/"
lists=(build/out-of-build.txt); [ "$all" = true ] || lists+=(build/excluded-sources.txt)
for l in "${lists[@]}"; do
  [ -f "$l" ] || continue
  { grep -v '^\s*#' "$l" || true; } | while read -r p; do [ -n "$p" ] && rm -rf "$src/${p#src/main/java/}"; done
done
exit 0
