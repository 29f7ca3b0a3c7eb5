#!/usr/bin/env python3
"""Stand-in for the app's backend, an ad-config service (InteAPI.BASE_URL): answers the app's POSTs to
/api/ads/getConfig, /api/ads/user and /api/applied/getConfig from a data file, and keeps every request it
received, which GET /_received lists. Loopback only.

The data file maps each path to {"status": HTTP status, "body": JSON body}; it is read again on every
request, so its answers can change while the server runs.

Usage: ad_config_server.py [--port 18080] [--data stubs/server/data.json]
"""
import argparse
import json
import os
import threading
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer

received = []
lock = threading.Lock()


def handler_for(data_file):
    class Handler(BaseHTTPRequestHandler):
        def answer(self, status, body):
            raw = json.dumps(body, ensure_ascii=False).encode('utf-8')
            self.send_response(status)
            self.send_header('Content-Type', 'application/json; charset=utf-8')
            self.send_header('Content-Length', str(len(raw)))
            self.end_headers()
            self.wfile.write(raw)

        def do_GET(self):
            if self.path == '/_received':
                with lock:
                    self.answer(200, received)
            else:
                self.answer(404, {'code': 404, 'msg': 'not found'})

        def do_POST(self):
            length = int(self.headers.get('Content-Length', 0))
            text = self.rfile.read(length).decode('utf-8')
            try:
                body = json.loads(text)
            except ValueError:
                body = text
            with lock:
                received.append({'path': self.path, 'body': body})
            with open(data_file, encoding='utf-8') as f:
                answers = json.load(f)
            entry = answers.get(self.path)
            if entry is None:
                self.answer(404, {'code': 404, 'msg': 'not found'})
            else:
                self.answer(entry.get('status', 200), entry['body'])

        def log_message(self, *args):
            pass

    return Handler


def main():
    here = os.path.dirname(os.path.abspath(__file__))
    parser = argparse.ArgumentParser()
    parser.add_argument('--port', type=int, default=18080)
    parser.add_argument('--data', default=os.path.join(here, 'data.json'))
    args = parser.parse_args()
    server = ThreadingHTTPServer(('127.0.0.1', args.port), handler_for(args.data))
    print('listening on 127.0.0.1:%d' % server.server_address[1], flush=True)
    server.serve_forever()


if __name__ == '__main__':
    main()
