#!/bin/bash
# Resource step of the Maven build: unpacks the AARs that copy-dependencies left in $B/aars,
# rewrites their res/ where Debian's aapt v1 cannot read it, runs aapt to make R for the app and
# every library package plus the resource apk, puts the AARs' classes on the class path and tells
# Robolectric where the manifest and the apk are.
set -euo pipefail
ROOT="$(cd "$(dirname "$0")/.." && pwd)"
B="${1:-$ROOT/target}"
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
U="$B/aar-unpacked"
mkdir -p "$U" "$B/tmp" "$B/classes" "$B/generated-sources/r" "$B/test-config/com/android/tools"

for aar in "$B"/aars/*.aar; do
  name="$(basename "$aar" .aar)"
  d="$U/$name"
  [ -f "$d/.done" ] && continue
  rm -rf "$d"; mkdir -p "$d"
  unzip -q -o "$aar" -d "$d"
  if [ -d "$d/res" ]; then
    # values-v30..v39 name platform resources that API 29 lacks
    find "$d/res" -maxdepth 1 -type d -name '*-v3[0-9]*' -exec rm -rf {} +
    find "$d/res" -name '*.xml' -print0 | xargs -0 -r perl -0pi -e '
      s/<id name="([^"]+)"\s*\/>/<item type="id" name="$1"\/>/g;
      s/<dimen name="([^"]+)">(-?[0-9.]+%)<\/dimen>/<item type="dimen" format="fraction" name="$1">$2<\/item>/g;
      s/<attr name="android:lStar"\s*\/>/<attr name="android_lStar" format="float"\/>/g; # API 29 has no android:lStar; android_lStar keeps the R field name
      s/\s+android:lStar="[^"]*"//g;
      s/<attr format="[^"]*" (name="android:[^"]+")/<attr $1/g; s/(<attr name="android:[^"]+")\s+format="[^"]*"/$1/g;
    '
    if [ -d "$d/res/layout" ] || ls -d "$d"/res/layout-* >/dev/null 2>&1; then
      find "$d"/res/layout* -name '*.xml' -print0 | xargs -0 -r perl -pi -e 's/"\@id\//"\@+id\//g' # ids used before the layout declares them
    fi
  fi
  if [ -f "$d/classes.jar" ]; then (cd "$B/classes" && unzip -qo "$d/classes.jar" -x 'META-INF/MANIFEST.MF' 2>/dev/null || true); fi
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && (cd "$B/classes" && unzip -qo "$j" -x 'META-INF/MANIFEST.MF' 2>/dev/null || true); done
  touch "$d/.done"
done

# AARs that only the tests use (androidx.test's monitor) go onto the test class path
mkdir -p "$B/test-classes"
for aar in "$B"/aars-test/*.aar; do
  [ -f "$B/aars/$(basename "$aar")" ] && continue
  t="$(mktemp -d)"; unzip -qo "$aar" classes.jar -d "$t" 2>/dev/null || true
  [ -f "$t/classes.jar" ] && (cd "$B/test-classes" && unzip -qo "$t/classes.jar" -x 'META-INF/MANIFEST.MF' 2>/dev/null || true)
  rm -rf "$t"
done

RES=(-S "$ROOT/src/main/res")
PKGS=()
for d in "$U"/*/; do
  [ -d "$d/res" ] && RES+=(-S "$d/res")
  p="$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)"
  [ -n "$p" ] && [ -d "$d/res" ] && PKGS+=("$p")
done
ASSETS=()
[ -d "$ROOT/src/main/assets" ] && ASSETS=(-A "$ROOT/src/main/assets")
EXTRA="$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)"

mkdir -p "$ROOT/src/main/res"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$ROOT/src/main/AndroidManifest.xml" -I "$FRAMEWORK" "${RES[@]}" "${ASSETS[@]}" \
  --extra-packages "$EXTRA" -J "$B/generated-sources/r" -F "$B/resources.ap_"

cat > "$B/test-config/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_resource_apk=$B/resources.ap_
android_custom_package=com.privifen.clientapp
PROPS
