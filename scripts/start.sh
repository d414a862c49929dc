#!/usr/bin/env bash
# The start: runs the app in Robolectric on the device path for SECONDS (default 10) and prints its log.
set -euo pipefail
cd "$(dirname "$0")/.."
exec mvn -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false -Dstart.seconds="${1:-10}"
