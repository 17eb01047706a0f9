#!/usr/bin/env bash
# Unpacks the AAR dependencies that Maven copied into target/aar (target/aar-test for test-only
# ones), puts their classes on the class path and makes one resource table with aapt: R classes for
# the app, its module packages and the libraries, and target/resources.ap_ for Robolectric.
set -euo pipefail
framework=$1
out=target/aar-x
rm -rf "$out" target/generated-sources/r
mkdir -p "$out" target/classes target/test-classes target/generated-sources/r

# Module packages that import R; the first-commit R files of four library packages stay as they are.
packages="com.raldator.annual_bonus com.raldator.calorie.ui com.raldator.focus.ui com.raldator.hot_words
com.raldator.i_creativity.ui com.raldator.idiomsolitaire.ui com.raldator.poems.ui
com.raldator.student_composition_notes.ui com.raldator.traditionalchinese.ui"
kept=" androidx.cardview androidx.lifecycle.runtime androidx.lifecycle.viewmodel.savedstate com.download.library "

res=()
for aar in target/aar/*.aar target/aar-test/*.aar; do
  [ -e "$aar" ] || continue
  name=$(basename "$aar" .aar)
  dir=$out/$name
  [ -d "$dir" ] && continue
  mkdir -p "$dir"
  unzip -qo "$aar" -d "$dir"
  classes=target/classes
  case $aar in target/aar-test/*) classes=target/test-classes ;; esac
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$classes" -x 'META-INF/*'
  if [ -d "$dir/res" ]; then
    find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[^>]*/>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr[^>]* name="android:[^"]*")[^>]* format="[^"]*"#\1#g' \
      -e 's#(<attr) format="[^"]*"( name="android:[^"]*")#\1\2#g' {} +
    res+=(-S "$dir/res")
  fi
  if [ -s "$dir/R.txt" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    case $kept in *" $pkg "*) ;; *) packages="$packages $pkg" ;; esac
  fi
done

aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -A src/main/assets -J target/generated-sources/r -F target/resources.ap_ \
  --extra-packages "$(echo $packages | tr ' ' ':')" -I "$framework"
