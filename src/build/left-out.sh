#!/bin/bash
# Rewrites src/build/left-out.txt as the smallest closed set it finds: compiles what is not left out
# (Kotlin through Maven, then javac), leaves out each file with an error, and repeats until both pass.
# Usage: src/build/left-out.sh [--from-scratch]   (--from-scratch starts from an empty list)
cd "$(dirname "$0")/../.." || exit 1
list=src/build/left-out.txt
[ "$1" = --from-scratch ] && : > "$list"
tmp=$(mktemp -d); trap 'rm -rf "$tmp"' EXIT
while :; do
  # Kotlin first (it reads the Java sources that are not left out), as the build does
  rm -rf target/classes
  if ! mvn -q -B process-sources > "$tmp/kt.log" 2>&1; then
    grep -oE 'java-src/[^:]+\.kt' "$tmp/kt.log" | sed 's|^java-src/||' | sort -u | while read -r f; do
      [ -f "src/main/java/$f" ] && echo "src/main/java/$f" || echo "stubs/java/$f"; done > "$tmp/bad"
    [ -s "$tmp/bad" ] || { cat "$tmp/kt.log"; exit 1; }
    echo "$(wc -l < "$tmp/bad") Kotlin files with errors"
    { cat "$list"; cat "$tmp/bad"; } | sort -u > "$tmp/new"; cp "$tmp/new" "$list"
    continue
  fi
  find src/main/java stubs/java -name '*.java' 2>/dev/null | sort | grep -vxF -f <(grep -v '^#' "$list") > "$tmp/files"
  rm -rf "$tmp/out"
  javac -d "$tmp/out" -cp "target/classes:$(cat target/android/classpath.txt)" -encoding UTF-8 -proc:none -nowarn \
    -Xmaxerrs 100000 -sourcepath target/generated-sources/android @"$tmp/files" > "$tmp/log" 2>&1
  grep -oE '^[^ :]+\.java:[0-9]+: error' "$tmp/log" | cut -d: -f1 | sort -u > "$tmp/bad"
  [ -s "$tmp/bad" ] || break
  echo "$(wc -l < "$tmp/bad") files with errors, $(wc -l < "$tmp/files") compiled"
  { cat "$list"; cat "$tmp/bad"; } | sort -u > "$tmp/new"; cp "$tmp/new" "$list"
done
echo "compiles: $(wc -l < "$tmp/files") Java files; left out: $(grep -vc '^#' "$list")"
