#!/usr/bin/env bash
# Maven runs this in generate-sources, after copy-dependencies has put the AARs in target/aar:
# their classes go on the class paths (compile scope beside the app's classes, test scope in
# target/aar-test), and Debian's aapt makes R and an apk of the resources and assets, which
# Robolectric finds through com/android/tools/test_config.properties.
set -e
t=$PWD/target
mkdir -p "$t/classes" "$t/aar-test" "$t/generated-sources/r" "$t/test-classes/com/android/tools"
for aar in "$t"/aar/*/*.aar; do
	d=${aar%.aar}
	mkdir -p "$d" && (cd "$d" && jar xf "$aar")
	case $aar in */compile/*) out=$t/classes ;; *) out=$t/aar-test ;; esac
	(cd "$out" && jar xf "$d/classes.jar")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res \
	-S "$t"/aar/compile/appcompat-v7-*/res -A src/main/assets \
	-I /usr/share/android-framework-res/framework-res.apk \
	--extra-packages android.support.v7.appcompat -J "$t/generated-sources/r" -F "$t/app.apk"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<END
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$t/app.apk
android_custom_package=com.dorvivio.android.font.bluefont.arabicstyle
END
