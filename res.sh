#!/bin/sh
# Unpacks the AARs that Maven copied to <build dir>/aar onto the class path and makes R with Debian's aapt
# (com.xs.dcm.shop.R, com.dorrilix.utils.R and each AAR's own R) and target/resources.ap_.
set -e
t=${1:-target}
mkdir -p $t/classes $t/test-classes $t/generated-sources/r
res=''; pkgs='com.dorrilix.utils'
for a in $t/aar/*.aar; do
  d=${a%.aar}; rm -rf "$d"; mkdir -p "$d"; unzip -qo "$a" -d "$d"
  case $a in *androidx.test*) out=$t/test-classes;; *) out=$t/classes;; esac
  if [ -f "$d/classes.jar" ]; then unzip -qo "$d/classes.jar" -d $out; fi
  if [ -d "$d/res" ]; then res="$res -S $d/res"; fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
  if [ -n "$p" ]; then pkgs="$pkgs:$p"; fi
done
assets=''; if [ -d src/main/assets ]; then assets='-A src/main/assets'; fi
aapt package -f -m --auto-add-overlay -J $t/generated-sources/r -M src/main/AndroidManifest.xml \
  -S src/main/res $res $assets --extra-packages "$pkgs" \
  -I /usr/share/android-framework-res/framework-res.apk -F $t/resources.ap_
