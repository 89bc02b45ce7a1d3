#!/bin/bash
# Unpacks the AARs that maven-dependency-plugin copied to target/aars: classes.jar goes onto the
# class path (target/classes, or target/test-classes for test-only AARs), res/ and the manifest
# are kept for aapt, which then writes R for the app, its library packages and every AAR package.
set -e
cd "$(dirname "$0")/.."
T=target
mkdir -p $T/classes $T/test-classes $T/aar $T/generated-sources/r
RES=() PKGS=(com.taltaza.chat com.taltaza.customviews)
for aar in $T/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aar/$name
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"
    unzip -q -o "$aar" classes.jar 'res/*' AndroidManifest.xml -d "$dir" 2>/dev/null || true
    out=$T/classes
    case $name in monitor-*) out=$T/test-classes;; esac
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -x 'META-INF/*' -d $out 2>/dev/null
  fi
  [ -d "$dir/res" ] && RES+=(-S "$dir/res")
  PKGS+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1))
done
extra=$(IFS=:; echo "${PKGS[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${RES[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r \
  --extra-packages "$extra" -F $T/resources.ap_
