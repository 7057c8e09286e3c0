#!/usr/bin/env bash
# Stand-in for the settings server, which can't be had here: Python's stock HTTP server serves
# stubs/settings.json on loopback, at the address that the manifest's meta-data
# com.alvatia.appmaster.DeviceInfo.ServerUrl names (http://127.0.0.1:8765/settings.json).
exec python3 -m http.server 8765 --bind 127.0.0.1 --directory "$(dirname "$0")"
