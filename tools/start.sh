#!/usr/bin/env bash
# Starts the program the way its users start it, with Robolectric as the host: the categories
# server stand-in first (stubs/server), then the launcher activity (Maven profile "start",
# src/test/java/com/evnelia/ardraw/StartLauncher.kt). Screens go to target/screens/.
set -euo pipefail
cd "$(dirname "$0")/.."
java stubs/server/CategoriesServer.java 8765 stubs/server/data &
SERVER=$!
trap 'kill $SERVER' EXIT
mvn -B -q test -Pstart
