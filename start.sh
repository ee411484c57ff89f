#!/usr/bin/env bash
# The app's start: serves stubs/ on 127.0.0.1:8765 with the JDK's jwebserver and runs the app in
# Robolectric, its host (src/test/java/it/belvevik/Saemec/AppStart.java). Screens go to target/.
set -euo pipefail
cd "$(dirname "$0")"
. .ci/jdk
"$JAVA_HOME/bin/jwebserver" -b 127.0.0.1 -p 8765 -d "$PWD/stubs" >/dev/null &
trap 'kill $!' EXIT
mvn -B -q -Dstyle.color=never test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false \
  -Dstubs=http://127.0.0.1:8765 2>&1 | sed 's/\x1b\[[0-9;]*m//g' | grep -v -E 'WARNING|^$'
