#!/usr/bin/env bash
# Android steps of the Maven build (pom.xml calls it): "unpack" opens the AARs Maven copied,
# "link" puts their classes on the class path and links all resources with Debian's aapt.
set -euo pipefail
cd "$(dirname "$0")"
t=target
if [ "$1" = unpack ]; then
  rm -rf $t/aar && mkdir -p $t/aar
  for d in $t/aars/*/; do
    n=$(basename "$d"); mkdir -p $t/aar/$n && unzip -qo "$d"*.aar -d $t/aar/$n
  done
  # aapt1 rejects <id name=".."/> in values: rewrite to <item type="id" ..>
  sed -i -E 's/<id name=/<item type="id" name=/g' $t/aar/*/res/values/values.xml 2>/dev/null 2>&1 || true
  exit 0
fi
mkdir -p $t/classes $t/generated-sources/aapt
res=(-S src/main/res) pkgs=()
for d in $t/aar/*/; do
  n=$(basename "$d")
  case $n in refresh-*) ;; *) unzip -qo "$d/classes.jar" -x 'META-INF/*' -d $t/classes >/dev/null 2>&1 ;; esac
  for j in "$d"libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -x 'META-INF/*' -d $t/classes >/dev/null 2>&1; done
  # Material is here for the classes SmartRefreshLayout loads; its resources need libraries the app does not use
  [ $n = material ] && continue
  [ -d "$d/res" ] && res+=(-S "$d/res")
  [ -s "$d/R.txt" ] && pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
unzip -qo $t/refresh-androidx.jar -x 'META-INF/*' -d $t/classes >/dev/null 2>&1
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk "${res[@]}" "${assets[@]}" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -J $t/generated-sources/aapt -F $t/resources.ap_
