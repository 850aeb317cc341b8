"""Stand-in for the remote API server: serves ../shared/api.md from api_data.json on localhost.
Usage: api_server.py PORT [SECRET]; prints the port (0 takes a free one)."""
import json
import os
import sys
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qsl, urlparse

DATA = json.load(open(os.path.join(os.path.dirname(__file__), "api_data.json")))
SECRET = sys.argv[2] if len(sys.argv) > 2 else ""


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        url = urlparse(self.path)
        query = dict(parse_qsl(url.query, keep_blank_values=True))
        since = int(query.pop("since", 0))
        find = lambda key: [r for r in DATA[key] if all(str(r.get(k)) == v for k, v in query.items())]
        one = lambda records: (records + [None])[0]
        users = find("users")
        body = {
            "/direct/servers": DATA["servers"],
            "/forum/groups": list(dict.fromkeys(g for u in users for g in u["groups"])),
            "/forum/donations": [d for d in DATA["donations"] if d["timestamp"] >= since],
            "/forum/posts": [p for p in DATA["posts"] if p["timestamp"] >= since],
            "/forum/post": one(find("posts")),
            "/forum/identity": one(users),
            "/forum/users": [u["minecraftUsername"] for u in DATA["users"] if query.get("group") in u["groups"]],
            "/launcher/packages": DATA["packages"],
            "/ticket/open": {"tickets": [t for t in DATA["tickets"] if t["open"]]},
            "/ticket/ticket": one(find("tickets")),
            "/user/balance": one([u["balance"] for u in users]),
            "/user/punishments": find("punishments"),
            "/user/punishment": one(find("punishments")),
        }.get(url.path)
        if self.headers.get("Authorization", "") != SECRET:
            return self.send_error(401)
        if body is None:
            return self.send_error(404)
        self.send_response(200)
        self.end_headers()
        self.wfile.write(json.dumps(body).encode())


server = ThreadingHTTPServer(("localhost", int(sys.argv[1])), Handler)
print(server.server_port, flush=True)
server.serve_forever()
