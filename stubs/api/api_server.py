#!/usr/bin/env python3
"""Stand-in for MyTV's REST server, which can't be had here (python3's standard library only).

Answers the app's four API calls from data.json beside it (or the file given as second argument),
read anew on each request, so an edit shows at the next request:
  GET /version/check?version=V      data: true when V is older than minimumVersion
  GET /category/all?version=V       the categories with their channels; isNew and updateMessage
                                    when V is older than latestVersion
  GET /television/list?categoryId=N that category's channels, every channel for -1
  GET /television/url?id=ID         that channel's stream URLs; code 404 for an unknown id
Each channel's links point back here: GET /link/ID/N answers with its Nth stream URL as plain
text, which is what the player fetches. A channel with "listLinks": false is listed without links,
so the player asks /television/url for it. Stream paths starting with / are served here as an
empty HLS playlist.

Usage: python3 stubs/api/api_server.py PORT [DATA_FILE]   (listens on 127.0.0.1)
"""
import json
import os
import sys
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlparse

DATA_FILE = sys.argv[2] if len(sys.argv) > 2 else os.path.join(os.path.dirname(os.path.abspath(__file__)), "data.json")


def version_key(version):
    """'1.10.2' -> (1, 10, 2); missing or non-numeric parts count as 0."""
    return tuple(int(part) if part.isdigit() else 0 for part in (version or "").split("."))


def older(version, than):
    key, other = version_key(version), version_key(than)
    size = max(len(key), len(other))
    return key + (0,) * (size - len(key)) < other + (0,) * (size - len(other))


class Handler(BaseHTTPRequestHandler):
    def base(self):
        host, port = self.server.server_address[:2]
        return "http://%s:%d" % (host, port)

    def stream_url(self, stream):
        return self.base() + stream if stream.startswith("/") else stream

    def channel(self, category, channel):
        count = len(channel["streams"]) if channel.get("listLinks", True) else 0
        return {"id": channel["id"], "name": channel["name"], "icon": channel.get("icon", ""),
                "categoryId": category["id"],
                "links": ["%s/link/%s/%d" % (self.base(), channel["id"], n) for n in range(count)]}

    def send(self, status, body, content_type="application/json; charset=utf-8"):
        data = body.encode("utf-8")
        self.send_response(status)
        self.send_header("Content-Type", content_type)
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    def answer(self, data, message="ok", status=200, **extra):
        self.send(status, json.dumps(dict(code=status, message=message, data=data, **extra), ensure_ascii=False))

    def do_GET(self):
        url = urlparse(self.path)
        query = {key: values[0] for key, values in parse_qs(url.query).items()}
        with open(DATA_FILE, encoding="utf-8") as source:
            db = json.load(source)
        found = {c["id"]: (category, c) for category in db["categories"] for c in category["channels"]}
        parts = url.path.strip("/").split("/")

        if url.path == "/version/check":
            self.answer(older(query.get("version"), db["minimumVersion"]))
        elif url.path == "/category/all":
            new = older(query.get("version"), db["latestVersion"])
            categories = [{"name": c["name"], "televisions": [self.channel(c, ch) for ch in c["channels"]]}
                          for c in db["categories"]]
            self.answer(categories, db["updateMessage"] if new else "ok", isNew=new)
        elif url.path == "/television/list":
            wanted = int(query.get("categoryId", "-1"))
            self.answer([self.channel(c, ch) for c, ch in found.values() if wanted in (-1, c["id"])])
        elif url.path == "/television/url":
            if query.get("id") in found:
                self.answer([self.stream_url(s) for s in found[query["id"]][1]["streams"]])
            else:
                self.answer(None, "Không tìm thấy kênh", 404)
        elif len(parts) == 3 and parts[0] == "link" and parts[1] in found and parts[2].isdigit() \
                and int(parts[2]) < len(found[parts[1]][1]["streams"]):
            self.send(200, self.stream_url(found[parts[1]][1]["streams"][int(parts[2])]), "text/plain; charset=utf-8")
        elif parts[0] == "stream":
            self.send(200, "#EXTM3U\n#EXT-X-ENDLIST\n", "application/vnd.apple.mpegurl")
        else:
            self.send(404, "not found", "text/plain")


if __name__ == "__main__":
    server = ThreadingHTTPServer(("127.0.0.1", int(sys.argv[1])), Handler)
    print("MyTV API stand-in on http://127.0.0.1:%d/ with %s" % (server.server_address[1], DATA_FILE), flush=True)
    server.serve_forever()
