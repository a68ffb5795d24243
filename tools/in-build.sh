#!/usr/bin/env bash
# Copies src/main/java into target/src-in, less the first-commit files that pom.xml still lists as pending
# (between PENDING-BEGIN and PENDING-END): javac and kotlinc compile only target/src-in, so a file is in the
# build only when everything it references is in too.   $1 = ${project.basedir}   $2 = ${project.build.directory}
set -euo pipefail
BASE=$(cd "$1" && pwd); OUT=$2
mkdir -p "$OUT/src-in"
sed -n '/PENDING-BEGIN/,/PENDING-END/{/PENDING-/d;s/^[[:space:]]*//;/^$/d;p}' "$BASE/pom.xml" > "$OUT/pending.txt"
sed "s#^#/#" "$OUT/pending.txt" > "$OUT/pending.exclude"
rsync -a --delete --delete-excluded --exclude-from="$OUT/pending.exclude" "$BASE/src/main/java/" "$OUT/src-in/"
echo "[in-build] $(find "$OUT/src-in" -name '*.java' -o -name '*.kt' | wc -l) source files in, $(wc -l < "$OUT/pending.txt") pending"
