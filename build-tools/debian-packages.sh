#!/usr/bin/env bash
# Installs the Debian packages the build runs (aapt, android-framework-res, unzip) when one is missing and the build runs as root.
set -euo pipefail
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
if ! command -v "$AAPT" >/dev/null || [ ! -f "$FRAMEWORK_RES" ] || ! command -v unzip >/dev/null; then
  if [ "$(id -u)" = 0 ] && command -v apt-get >/dev/null; then
    (apt-get install -y -qq aapt android-framework-res unzip || { apt-get update -qq && apt-get install -y -qq aapt android-framework-res unzip; }) >&2
  else
    echo "need Debian packages: sudo apt-get install aapt android-framework-res unzip" >&2; exit 1
  fi
fi
