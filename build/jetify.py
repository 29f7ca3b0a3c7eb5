#!/usr/bin/env python3
"""Build step, as Android's Jetifier does for an app build: rewrites the support-library names that a
prebuilt AAR's classes.jar refers to into their AndroidX names (constant-pool strings only).
Usage: jetify.py classes.jar"""
import struct
import sys
import zipfile

NAMES = [
    (b'android/support/v4/app/Fragment', b'androidx/fragment/app/Fragment'),
    (b'android/support/v4/app/ActivityCompat', b'androidx/core/app/ActivityCompat'),
    (b'android/support/v4/app/ActivityOptionsCompat', b'androidx/core/app/ActivityOptionsCompat'),
    (b'android/support/annotation/', b'androidx/annotation/'),
]
# constant-pool entry sizes after the tag byte, for every tag but UTF8 (1)
SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}


def jetify(data):
    count = struct.unpack('>H', data[8:10])[0]
    out, pos, index = [data[:10]], 10, 1
    while index < count:
        tag = data[pos]
        if tag == 1:
            length = struct.unpack('>H', data[pos + 1:pos + 3])[0]
            text = data[pos + 3:pos + 3 + length]
            for old, new in NAMES:
                text = text.replace(old, new)
            out.append(b'\x01' + struct.pack('>H', len(text)) + text)
            pos += 3 + length
        else:
            out.append(data[pos:pos + 1 + SIZES[tag]])
            pos += 1 + SIZES[tag]
        index += 2 if tag in (5, 6) else 1
    out.append(data[pos:])
    return b''.join(out)


def main(path):
    with zipfile.ZipFile(path) as jar:
        entries = [(info, jar.read(info)) for info in jar.infolist()]
    with zipfile.ZipFile(path, 'w', zipfile.ZIP_DEFLATED) as jar:
        for info, data in entries:
            jar.writestr(info, jetify(data) if info.filename.endswith('.class') else data)


if __name__ == '__main__':
    main(sys.argv[1])
