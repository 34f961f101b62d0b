#!/system/bin/sh
# Writes the stock recovery image, /sdcard/stock_recovery.img, onto the recovery partition.
block=$(grep '"recovery"' /proc/mtd | sed 's/^mtd\([0-9]*\):.*/\/dev\/block\/mtdblock\1/')
dd if=/sdcard/stock_recovery.img of=$block
