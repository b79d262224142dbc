#!/bin/sh
# Unpacks the AARs that Maven copied to <build dir>/aars (classes onto its classes/, res/ into a folder each), links
# src/main/res with every AAR's res/ (and src/main/assets) through Debian's aapt (v1) into its resources.ap_, and writes the R classes:
# the app's, each AAR's (except those that src/main/java already holds) and the module R / AppResources classes
# that the code imports. Called by pom.xml (antrun) with the framework-res.apk to link against and the build dir.
set -e
FRAMEWORK="$1"
T="$2"
GEN=$T/generated-sources/r
rm -rf $T/aar $GEN
mkdir -p $T/aar $T/classes $GEN

# Module R classes (import x.R) and AppResources classes (import x.AppResources): the app's R under another name.
MODULE_R="app app.ads.core app.checkin.base app.client.identify app.core.base app.core.common app.core.reward
app.identify.main app.lib.identify app.main.core app.module.main app.pub.identify app.scan.common app.scan.identify
app.scanner.identify app.sdk.core app.sdk.reward app.toolbox.feature app.tools.identify app.tools.main
clib.core.video.round_redpacket cn.braretro.content com.app.identify com.cleaner.audit.filescan com.ixletra.identify
com.mobile.base com.obmeren.identify com.obnevia.app com.sdk.core com.toolbox.identify com.toolkit.identify com.weather.app"
APP_RESOURCES="app app.base app.clean.core.filescan app.client.core app.common.library app.identify.feature
app.identify.main app.identify.module app.module.identify app.modules.identify app.phone.optimize.audit app.pub.identify
app.reward.resources app.scan.identify app.scanner.identify app.sdk.checkin app.sdk.core app.sdk.newcomer com.app.client
com.app.identify com.app.main com.example.cleaner.audit com.ixletra.identify com.obmeren.app com.obmeren.feature
com.obmeren.identify com.obnevia.app com.obnevia.core com.pub.identify com.sdk.core com.toolbox.ocr com.toolkit.core
com.toolkit.identify host.plugin.main lib.module.identify sdk.client.core sdk.core.app"

RES="-S src/main/res"
PACKAGES=$(echo $MODULE_R | tr ' ' ':')
for aar in $T/aars/*.aar; do
    d=$T/aar/$(basename "$aar" .aar)
    unzip -q -o "$aar" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d $T/classes -x 'META-INF/*'
    for jar in "$d"/libs/*.jar; do [ -f "$jar" ] && unzip -q -o "$jar" -d $T/classes -x 'META-INF/*'; done
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
        # aapt v1 refuses <id name="x"/>; write it as <item type="id" name="x"/>.
        find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]+)" */>#<item type="id" name="\1"/>#g' {} +
        # nor a format on a framework attr (constraintlayout 2.x): <attr format="float" name="android:alpha"/>.
        find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' {} +
        RES="$RES -S $d/res"
    fi
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    if [ -n "$pkg" ] && [ ! -f "src/main/java/$(echo $pkg | tr . /)/R.java" ]; then
        PACKAGES="$PACKAGES:$pkg"
    fi
done

aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml $RES -I "$FRAMEWORK" \
    -A src/main/assets -J $GEN -F $T/resources.ap_ --extra-packages "$PACKAGES"

for pkg in $APP_RESOURCES; do
    dir=$GEN/$(echo $pkg | tr . /)
    mkdir -p $dir
    sed -e "s/^package com\.ixletra\.fastscan;/package $pkg;/" -e 's/public final class R {/public final class AppResources {/' \
        $GEN/com/ixletra/fastscan/R.java > $dir/AppResources.java
done
