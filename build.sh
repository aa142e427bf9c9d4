#!/bin/sh -e
# Compiles R, then packs the app's resources and the Play services ones with aapt, each at R's id.
mvn -B package
for n in base basement; do
  mvn -B dependency:copy -Dartifact=com.google.android.gms:play-services-$n:18.5.0:aar -DoutputDirectory=target
  unzip -q -o target/play-services-$n-18.5.0.aar 'res/*' -d target/$n
done
mkdir -p target/res/values
awk '/class [a-z]+ \{/ { t = $5 } / int [A-Za-z_]+ = 0x/ { sub(";", "", $7); print "<public type=\"" t "\" name=\"" $5 "\" id=\"" $7 "\"/>" }
  BEGIN { print "<resources>" } END { print "</resources>" }' \
  src/main/java/com/prirelio/mega/ramp/horse/cart/stunt/racing/resources/R.java > target/res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S target/res -S src/main/res -S target/base/res -S target/basement/res \
  --auto-add-overlay -I /usr/share/android-framework-res/framework-res.apk -F target/resources.ap_
