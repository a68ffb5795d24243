#!/usr/bin/env bash
# Android resource + AAR step for a plain-Maven build (run by exec-maven-plugin in generate-sources).
#   $1 = ${project.basedir}   $2 = ${project.build.directory}   $3 = app package (R class package)
#   $4 = more packages (colon-separated) that get an R class of the app's resources
# Expects maven-dependency-plugin:copy-dependencies to have copied every AAR to
#   target/aar/main/<g>.<a>.aar  (compile+runtime scope)   and   target/aar/test/<g>.<a>.aar  (all scopes)
# Does:
#   0. unzips each .aar into target/aar/x/<g>.<a>/
#   1. extracts each main AAR's classes.jar (+ libs/*.jar) into target/classes        -> compile + test class path
#      extracts each test-only AAR's classes.jar into target/test-classes             -> test class path only
#   2. merges the AARs' manifest components into target/android/AndroidManifest.xml (aapt's and Robolectric's)
#   3. runs Debian's aapt over src/main/res + every AAR's res/ -> target/android/resources.ap_ (binary resources)
#      and R.java for the app package and for every AAR package (--extra-packages) -> target/generated-sources/r
#   4. writes com/android/tools/test_config.properties (Robolectric's "build system API") into target/test-classes
set -euo pipefail
BASE=$(cd "$1" && pwd); OUT=$(cd "$2" && pwd); PKG=$3; MORE=${4:-}
AAPT=${AAPT:-aapt}
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASE/src/main/AndroidManifest.xml
APPRES=$BASE/src/main/res
ASSETS=$BASE/src/main/assets
AAR=$OUT/aar
GEN=$OUT/generated-sources/r
APK=$OUT/android/resources.ap_

command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install android-framework-res" >&2; exit 1; }
mkdir -p "$OUT/classes" "$OUT/test-classes" "$OUT/android" "$GEN" "$OUT/tools"

pkg_of() { sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$1/AndroidManifest.xml" | head -1; }

# AARs are built by aapt2, whose values XML uses two forms aapt v1 rejects:
#   <id name="x"/>                                   -> "Found tag id where item is expected"
#   <attr format="dimension" name="android:foo"/>    -> "Attribute "android:foo" has already been defined"
# rewrite them into the aapt v1 forms (<item type="id" .../>, <attr name="android:foo"/>)
patch_res() {
  [ -d "$1/res" ] || return 0
  find "$1/res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g'
}

# AARs still compiled against android.support.* (need AGP's Jetifier): rewrite classes.jar with tools/Jetify.java
# (ASM jars copied to target/tools by maven-dependency-plugin) and android.support view names in res XML.
# A pre-AndroidX library references android/support/ and never androidx/ (androidx.core itself legitimately
# contains a few android/support/ classes, so "references android/support/" alone is not the test).
JETIFY=()
needs_jetify() {
  [ -f "$1/classes.jar" ] || return 1
  local s x
  s=$(unzip -p "$1/classes.jar" '*.class' 2>/dev/null | grep -ac 'android/support/' || true)
  x=$(unzip -p "$1/classes.jar" '*.class' 2>/dev/null | grep -ac 'androidx/' || true)
  [ "${s:-0}" -gt 0 ] && [ "${x:-0}" -eq 0 ]
}
run_jetify() {
  [ ${#JETIFY[@]} -gt 0 ] || return 0
  local map=$BASE/tools/jetifier-map.txt args=() d
  for d in "${JETIFY[@]}"; do args+=("$d/classes.jar" "$d/classes-jetified.jar"); done
  java -cp "$OUT/tools/*" "$BASE/tools/Jetify.java" "$map" "${args[@]}"
  grep -v '^#' "$map" | awk 'NF==2{print length($1), $1, $2}' | sort -rn | \
    awk '{o=$2; n=$3; gsub("/", ".", o); gsub("/", ".", n); gsub("[.]", "\\.", o); print "s#" o "#" n "#g"}' > "$OUT/android/jetify.sed"
  for d in "${JETIFY[@]}"; do
    mv "$d/classes-jetified.jar" "$d/classes.jar"
    # <android.support.v7.widget.RecyclerView .../> in layouts -> androidx names
    [ -d "$d/res" ] && find "$d/res" -name '*.xml' -print0 | xargs -0 -r sed -i -f "$OUT/android/jetify.sed"
    touch "$d/.done"
    echo "[android-res] jetified $(basename "$d")"
  done
}

# ---- 0. unzip AARs (only when the .aar is newer than its directory) --------------------------
MAIN_DIRS=(); TEST_DIRS=()
unzip_aar() {  # $1 = .aar -> target/aar/x/<name>/ (redone only when the .aar is newer)
  local a=$1 d=$AAR/x/$(basename "$1" .aar)
  if [ ! -f "$d/.done" ] || [ "$a" -nt "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -qo "$a" -d "$d"; patch_res "$d"
    if needs_jetify "$d"; then JETIFY+=("$d"); else touch "$d/.done"; fi
  fi
}
# main AARs in Maven's resolution order (declaration order, depth first: like Gradle, earlier = higher priority)
ORDERED=()
if [ -f "$AAR/main.order" ]; then
  while read -r g a; do [ -f "$AAR/main/$g.$a.aar" ] && ORDERED+=("$AAR/main/$g.$a.aar"); done \
    < <(sed -n 's/^ *\([^: ]*\):\([^: ]*\):aar:.*/\1 \2/p' "$AAR/main.order")
fi
for a in "$AAR"/main/*.aar; do [[ " ${ORDERED[*]} " == *" $a "* ]] || ORDERED+=("$a"); done
for a in "${ORDERED[@]}"; do
  [ -f "$a" ] || continue
  unzip_aar "$a"; MAIN_DIRS+=("$AAR/x/$(basename "$a" .aar)")
done
for a in "$AAR"/test/*.aar; do
  [ -f "$a" ] || continue
  [ -f "$AAR/main/$(basename "$a")" ] && continue
  unzip_aar "$a"; TEST_DIRS+=("$AAR/x/$(basename "$a" .aar)")
done
run_jetify

# ---- 1. classes -----------------------------------------------------------------------------
extract() {  # $1 = AAR dir, $2 = destination classes dir
  local j
  for j in "$1/classes.jar" "$1"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$2"
  done
  return 0
}
STAMP=$OUT/android/aar-classes.stamp
WANT=$(ls -l --time-style=+%s "$AAR/main" "$AAR/test" | md5sum | cut -d' ' -f1)
if [ ! -f "$STAMP" ] || [ "$(cat "$STAMP")" != "$WANT" ] || [ ! -d "$OUT/classes/androidx" ]; then
  for d in "${MAIN_DIRS[@]}"; do extract "$d" "$OUT/classes"; done
  for d in "${TEST_DIRS[@]}"; do extract "$d" "$OUT/test-classes"; done
  echo "$WANT" > "$STAMP"
  echo "[android-res] extracted classes.jar of ${#MAIN_DIRS[@]} main AARs into target/classes, ${#TEST_DIRS[@]} test-only AARs into target/test-classes"
fi

# ---- 2. merged manifest: the <application> children of each AAR's manifest (providers, activities, services)
# go into the app's, with ${applicationId} = the app's package, as Android's manifest merger does
MERGED=$OUT/android/AndroidManifest.xml
{ sed '/<\/application>/,$d' "$MANIFEST"
  for d in "${MAIN_DIRS[@]}"; do sed -n '/<application>/,/<\/application>/{/application>/d;p}' "$d/AndroidManifest.xml"; done | \
    sed "s/\${applicationId}/$PKG/g"
  sed -n '/<\/application>/,$p' "$MANIFEST"; } > "$MERGED.tmp"
cmp -s "$MERGED.tmp" "$MERGED" || mv "$MERGED.tmp" "$MERGED"; rm -f "$MERGED.tmp"
MANIFEST=$MERGED

# ---- 3. aapt --------------------------------------------------------------------------------
RES=(-S "$APPRES")
EXTRA=()
for d in "${MAIN_DIRS[@]}"; do
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES+=(-S "$d/res"); fi
  # an R class is needed for every library whose code may reference one (R.txt non-empty)
  if [ -s "$d/R.txt" ]; then p=$(pkg_of "$d"); [ -n "$p" ] && [ "$p" != "$PKG" ] && EXTRA+=("$p"); fi
done
# aapt v1 cannot resolve a forward reference ("@id/x" above the "@+id/x" that creates it; aapt2 can,
# and AndroidX/Material layouts use it): declare every "@+id/" name as a values id in an extra res dir
IDS=$OUT/android/extra-res/values/ids.xml; mkdir -p "$(dirname "$IDS")"
{ echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
  for ((i=1; i<${#RES[@]}; i+=2)); do
    [ -d "${RES[$i]}" ] && grep -rhoE '@\+id/[A-Za-z0-9_.]+' --include='*.xml' "${RES[$i]}" || true
  done | sed 's#@+id/##' | sort -u | sed 's#.*#  <item type="id" name="&"/>#'
  echo '</resources>'; } > "$OUT/android/ids.xml.tmp"
cmp -s "$OUT/android/ids.xml.tmp" "$IDS" || mv "$OUT/android/ids.xml.tmp" "$IDS"; rm -f "$OUT/android/ids.xml.tmp"
RES+=(-S "$OUT/android/extra-res")
EXTRA+=(${MORE//:/ })
EXTRA_CSV=$(printf '%s\n' "${EXTRA[@]}" | sort -u | paste -sd: -)
ASSET_ARGS=(); [ -d "$ASSETS" ] && ASSET_ARGS=(-A "$ASSETS")
TMPR=$OUT/android/r-tmp
INPUTS=("$MANIFEST"); for ((i=1; i<${#RES[@]}; i+=2)); do INPUTS+=("${RES[$i]}"); done
[ -d "$ASSETS" ] && INPUTS+=("$ASSETS")
ARGS_NOW=$(printf '%s\n' "${RES[@]}" "${ASSET_ARGS[@]}" "$EXTRA_CSV" | md5sum | cut -d' ' -f1)
if [ -f "$APK" ] && [ -d "$TMPR" ] && [ "$(cat "$OUT/android/aapt.args" 2>/dev/null)" = "$ARGS_NOW" ] && \
   [ -z "$(find "${INPUTS[@]}" -newer "$APK" -print -quit)" ]; then
  echo "[android-res] resources up to date"; SKIP_AAPT=1
else SKIP_AAPT=0; rm -rf "$TMPR"; mkdir -p "$TMPR"; fi
if [ $SKIP_AAPT = 0 ]; then
set -x
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" "${RES[@]}" "${ASSET_ARGS[@]}" -I "$FRAMEWORK" \
  --extra-packages "$EXTRA_CSV" -J "$TMPR" -F "$APK"
{ set +x; } 2>/dev/null
# copy R.java files only when changed, so javac's stale check is not defeated on every build
# an R.java already checked into src/main/java (same package) wins: generating it too would be a duplicate class
( cd "$TMPR" && find . -name '*.java' ) | while read -r f; do
  if [ -f "$BASE/src/main/java/$f" ]; then rm -f "$TMPR/$f"; echo "[android-res] keeping src/main/java/${f#./} (not generated)"; continue; fi
  if ! cmp -s "$TMPR/$f" "$GEN/$f"; then mkdir -p "$(dirname "$GEN/$f")"; cp "$TMPR/$f" "$GEN/$f"; fi
done
( cd "$GEN" && find . -name '*.java' ) | while read -r f; do [ -f "$TMPR/$f" ] || rm -f "$GEN/$f"; done
echo "$ARGS_NOW" > "$OUT/android/aapt.args"
fi

# ---- 4. Robolectric build-system config ----------------------------------------------------
CFG=$OUT/test-classes/com/android/tools/test_config.properties
mkdir -p "$(dirname "$CFG")"
cat > "$CFG" <<CFGEOF
android_merged_manifest=$MANIFEST
android_resource_apk=$APK
android_custom_package=$PKG
CFGEOF
echo "[android-res] $APK, R for $PKG + ${#EXTRA[@]} library packages, $CFG"
