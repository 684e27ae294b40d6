#!/usr/bin/env bash
# Run by Maven: unpacks the AARs in target/aars onto the class path; aapt makes the R classes
# (target/gen) and target/res.apk, which Robolectric reads.
set -e
cd target
rm -rf aar gen && mkdir -p aar gen classes
res=() pkgs=()
for f in aars/*.aar; do
  d=aar/$(basename "$f" .aar)
  unzip -qo "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d classes; done
  [ -d "$d/res" ] || continue
  find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E 's/<attr format="[^"]*" name="android:/<attr name="android:/; s/(<attr name="android:[^"]*") format="[^"]*"/\1/; s/<id name=/<item type="id" name=/' {} +
  res+=(-S "$d/res")
  [ -s "$d/R.txt" ] && pkgs+=($(grep -om1 'package="[^"]*' "$d/AndroidManifest.xml" | cut -d'"' -f2))
done
aapt package -f -m --auto-add-overlay --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -M ../src/main/AndroidManifest.xml \
  -S ../src/main/res "${res[@]}" -A ../src/main/assets -I /usr/share/android-framework-res/framework-res.apk -F res.apk -J gen
