#!/usr/bin/env bash
# Run by Maven with the AARs' paths joined by ':': puts their classes into target/classes, and has
# aapt make R for the app and each AAR, and the resource package that Robolectric loads.
set -e
rm -rf target/aar target/r && mkdir -p target/aar target/r target/classes
res=() packages=()
for aar in ${1//:/ }; do
    dir=target/aar/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d target/classes
    if [ -d "$dir/res" ]; then
        # aapt1 wants <item type="id" .../> for <id .../>
        find "$dir/res" -path '*values*.xml' -exec sed -i 's/<id name=/<item type="id" name=/' {} +
        res+=(-S "$dir/res")
    fi
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" -J target/r -F target/resources.ap_
javac -nowarn -d target/classes $(find target/r -name '*.java')
