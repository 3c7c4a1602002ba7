#!/bin/sh
# Runs the plugin on the stand-in server with each check's config.yml; compares its output.
out=$(mvn -q -B compile dependency:build-classpath -Dmdep.outputFile=target/classpath 2>&1) || { echo "$out"; exit 1; }
passed=0 failed=0
check() {
    mkdir -p target/$1 && echo "$2" > target/$1/config.yml
    got=$(java -cp target/$1:target/classes:$(cat target/classpath) org.bukkit.Bukkit $3)
    if [ "$got" = "$4" ]; then passed=$((passed + 1)); else failed=$((failed + 1)); echo "FAILED $1: $got"; fi
}
check jobs "$(cat src/main/resources/config.yml)" "load world load nether tick 40 unload world" "[world 0 false]
[nether 0 true, world 0 false]
[nether 0 true, world 200 false]
[nether 0 true, world 200 true]
[nether 0 true]"
check noRestore "setGamerule: true
world: {}" "load world" "[world 0 false]
[world 0 false]"
echo "$passed passed, $failed failed"
[ $failed = 0 ]
