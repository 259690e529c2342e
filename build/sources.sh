#!/usr/bin/env bash
# Stages the sources that are in the build into <build dir>/src: src/main/java and stubs/, less
# the files that build/left-out.txt lists (one path a line, relative to the project root).
#   sources.sh <project basedir> <build dir>
set -euo pipefail
BASE=$1
T=$2
OUT=$T/src
rm -rf "$OUT"
mkdir -p "$OUT"
cd "$BASE"
sed '/^#/d;/^$/d' build/left-out.txt | sort > "$T/sources.out"
for root in src/main/java stubs; do
  [ -d "$root" ] || continue
  find "$root" -type f \( -name '*.java' -o -name '*.kt' \) | sort | comm -23 - "$T/sources.out" \
    | sed "s#^$root/##" | (cd "$root" && xargs -r cp -l --parents -t "$OUT")
done
echo "sources.sh: $(find "$OUT" -type f | wc -l) source files in the build, $(wc -l < "$T/sources.out") left out"
# the classes of every source package are compiled anew: none stays behind from a file now left out
for root in src/main/java stubs; do
  [ -d "$root" ] && (cd "$root" && find . -type f \( -name '*.java' -o -name '*.kt' \) -printf '%h\n') 
done | sort -u | while read -r d; do rm -f "$T/classes/$d"/*.class; done
