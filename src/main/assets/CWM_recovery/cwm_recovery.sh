#!/system/bin/sh
# Writes the CWM recovery image, /sdcard/cwm_recovery.img, onto the recovery partition.
block=$(grep '"recovery"' /proc/mtd | sed 's/^mtd\([0-9]*\):.*/\/dev\/block\/mtdblock\1/')
dd if=/sdcard/cwm_recovery.img of=$block
