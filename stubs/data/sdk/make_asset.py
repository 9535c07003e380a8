# Writes the SDK's shipped config asset (src/main/assets/<md5("config_" + package + versionCode)>) from this
# directory's config, in the "secure" format SdkCache.readSecureStream reads (byte shift, int count, int length,
# shifted bytes), its domain and image hosts set to the stand-in server's default address 127.0.0.1:8701.
# Run from the checkout: python3 stubs/data/sdk/make_asset.py
import hashlib, json, struct

PKG, VERSION_CODE, SHIFT = "com.applockmaster.applock.galaxy", 1, 7
config = json.load(open("stubs/data/sdk/%s.json" % PKG))
config["v_api"] = 4
text = json.dumps(config, separators=(",", ":")).replace("{host}", "127.0.0.1:8701").encode()
name = hashlib.md5(("config_%s%d" % (PKG, VERSION_CODE)).encode()).hexdigest()
with open("src/main/assets/" + name, "wb") as out:
    out.write(struct.pack(">bii", SHIFT, len(text), len(text)) + bytes((b + SHIFT) & 0xFF for b in text))
