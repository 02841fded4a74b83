#!/bin/bash
# Compiles the given sources (files or folders) against the class path of the last build and the
# current res (R made afresh by aapt), with src/main/java and stubs/java on javac's -sourcepath,
# and prints javac's errors. Kotlin classes come from target/classes: needs one `mvn compile` first.
# Usage: check.sh PATH...
cd "$(dirname "$0")/../.." || exit 1
[ -f target/android/classpath.txt ] || { echo "run mvn -q generate-sources first"; exit 1; }
tmp=$(mktemp -d); trap 'rm -rf "$tmp"' EXIT
args=(); for d in src/main/res stubs/res; do [ -d $d ] && args+=(-S $d); done
while read -r d; do [ -n "$d" ] && args+=(-S "$d"); done < target/android/res-dirs.txt
mkdir -p "$tmp/gen" "$tmp/out"
if aapt package -f -m --auto-add-overlay --no-version-vectors --custom-package com.galbelix.hizone \
    -M target/android/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
    -J "$tmp/gen" "${args[@]}" > "$tmp/aapt.log" 2>&1; then
  for p in com.galbelix.hizone.widget.library com.chad.library com.hjq.bar com.netease.nim.uikit \
      com.ns.yc.ycutilslib com.pedaily.yc.ycdialoglib com.utils.core; do
    mkdir -p "$tmp/gen/${p//.//}"
    sed "1,/^package /s/^package .*;/package $p;/" "$tmp/gen/com/galbelix/hizone/R.java" > "$tmp/gen/${p//.//}/R.java"
  done
else
  echo "aapt failed (R of the last build used):"; grep -i error "$tmp/aapt.log" | head -20
fi
mapfile -t files < <(find "$@" -name '*.java')
javac -d "$tmp/out" -cp "target/classes:$(cat target/android/classpath.txt)" -encoding UTF-8 -proc:none -implicit:none -nowarn \
  -Xmaxerrs 100000 -sourcepath "$tmp/gen:src/main/java:stubs/java:target/generated-sources/android" "${files[@]}" 2>&1 \
  | grep -v '^Note: '
