'use strict';
// Stands in for the GhanGhan app's server: the REST API (<origin>/api/…, media bytes also at
// <origin>/app/media/…) and the socket.io signalling (<origin>/ghan-ghan/socket.io), one process on
// one localhost port, everything kept in memory. What a real server sends elsewhere (sign-up codes
// by e-mail or WhatsApp, FCM pushes) goes to an outbox, printed and served at GET /test/outbox.
// Endpoints, events and settings: README.md, section "Server stand-in".
const http = require('http');
const crypto = require('crypto');

const num = (k, d) => (process.env[k] ? Number(process.env[k]) : d);
const PORT = num('PORT', 8787);
const ACCESS_TTL = num('ACCESS_TTL', 900); // seconds an access token lives
const REFRESH_TTL = num('REFRESH_TTL', 30 * 86400);
const CODE_TTL = num('CODE_TTL', 600); // sign-up code
const PAIR_TTL = num('PAIR_TTL', 600); // pairing code
const INVITE_TTL = num('INVITE_TTL', 7 * 86400);
const RING_TIMEOUT = num('RING_TIMEOUT', 45); // an unanswered call or room ring ends
const GRACE = num('GRACE', 20); // a call keeps a participant whose socket dropped this long
const CHANNELS = (process.env.SIGNUP_CHANNELS ?? 'email,whatsapp').split(',');
const SIGNUP_CLOSED = process.env.SIGNUP_CLOSED === '1';
const MEDIA_MAX = 20 * 1024 * 1024;
const NAME = 'ghanghan-stand-in';
const RTC = { iceServers: [] }; // localhost only: no STUN/TURN

// `node server.js --check` exits 0 when a stand-in answers on the port; `--wait` polls up to 30 s.
if (process.argv[2] === '--check' || process.argv[2] === '--wait') {
  const until = Date.now() + (process.argv[2] === '--wait' ? 30000 : 0);
  const retry = () => {
    if (Date.now() < until) return setTimeout(probe, 200);
    if (process.argv[2] === '--wait') console.error(`no GhanGhan server stand-in answers on localhost:${PORT}`);
    process.exit(1);
  };
  const probe = () => http.get({ host: 'localhost', port: PORT, path: '/api/health' }, (res) => {
    let s = '';
    res.on('data', (d) => { s += d; });
    res.on('end', () => { try { if (JSON.parse(s).server === NAME) process.exit(0); } catch { /* not ours */ } retry(); });
  }).on('error', retry);
  probe();
} else {
  main();
}

function main() {
  const { Server } = require('socket.io');
  const now = () => Date.now();
  const iso = (t = now()) => new Date(t).toISOString();
  const rid = (p) => p + crypto.randomBytes(8).toString('hex');
  const secret = (p) => p + crypto.randomBytes(24).toString('base64url');
  const digits = (n) => String(crypto.randomInt(10 ** n)).padStart(n, '0');
  const str = (v) => (typeof v === 'string' ? v.trim() : '');

  class ApiError extends Error {
    constructor(status, code) { super(code); this.status = status; this.code = code; }
  }
  const fail = (status, code) => { throw new ApiError(status, code); };

  const hashSecret = (s) => {
    const salt = crypto.randomBytes(16);
    return salt.toString('hex') + ':' + crypto.scryptSync(String(s), salt, 32).toString('hex');
  };
  const checkSecret = (s, stored) => {
    if (!stored || typeof s !== 'string') return false;
    const [salt, hash] = stored.split(':');
    return crypto.timingSafeEqual(crypto.scryptSync(s, Buffer.from(salt, 'hex'), 32), Buffer.from(hash, 'hex'));
  };

  // ---------------------------------------------------------------- the store
  const db = {
    users: new Map(), // id -> {id, email, name, phone, pass, avatarId, mustChangePassword, lastFamilyId}
    emails: new Map(), // e-mail -> user id
    families: new Map(), // id -> {id, name, disabled, createdAt, invite, members: Map(userId -> membership)}
    invites: new Map(), // code -> {code, familyId, createdBy, exp}
    chains: new Map(), // sign-in session id -> {sid, userId, familyId, revoked}
    refresh: new Map(), // refresh cookie value -> {sid, exp, rotatedAt}
    access: new Map(), // access token -> {userId, familyId, sid, exp}
    signups: new Map(), // pending sign-up id -> {id, name, email, phone, familyName, channel, code, exp, attempts}
    pairCodes: new Map(), // 6 digits -> {code, familyId, name, exp}
    devices: new Map(), // id -> {id, familyId, name, platform, avatarId, childCanCall, autoAnswerSec, token, revoked}
    deviceTokens: new Map(), // device credential -> device id
    maintenance: new Map(), // maintenance token -> {deviceId, userId, exp}
    push: new Map(), // FCM token -> {userId} | {deviceId}
    messages: new Map(), // id -> chat message (insertion ordered)
    tasks: new Map(), // id -> to-do
    media: new Map(), // id -> {id, familyId, purpose, mime, size, bytes, createdAt}
    calls: new Map(), // 1:1 calls (with adults joined later)
    rooms: new Map(), // group calls
    limits: new Map(), // rate-limit key -> {n, until}
    outbox: [],
  };
  let outboxSeq = 0;

  const over = (key, max) => { const l = db.limits.get(key); return !!l && l.until > now() && l.n >= max; };
  const bump = (key, windowS) => {
    let l = db.limits.get(key);
    if (!l || l.until <= now()) db.limits.set(key, (l = { n: 0, until: now() + windowS * 1000 }));
    l.n++;
  };

  function deliver(entry) {
    const e = { seq: ++outboxSeq, at: iso(), ...entry };
    db.outbox.push(e);
    if (db.outbox.length > 2000) db.outbox.shift();
    console.log('[outbox] ' + JSON.stringify(e));
  }
  // FCM data push to every token of an identity key ("u:<userId>" or "d:<deviceId>").
  function pushTo(key, data) {
    const [kind, id] = [key[0], key.slice(2)];
    const d = Object.fromEntries(Object.entries(data).map(([k, v]) => [k, String(v ?? '')]));
    for (const [token, o] of db.push) {
      if (kind === 'u' ? o.userId === id : o.deviceId === id) deliver({ channel: 'fcm', to: token, owner: key, data: d });
    }
  }
  const hasPush = (key) => [...db.push.values()].some((o) => (key[0] === 'u' ? o.userId : o.deviceId) === key.slice(2));

  // ---------------------------------------------------------------- people, families, devices
  const memberships = (u) => [...db.families.values()].filter((f) => f.members.has(u.id));
  const isMember = (u, fid) => !!db.families.get(fid)?.members.has(u.id);
  const callerNameIn = (u, f) => f?.members.get(u.id)?.callerName || u.name;

  function userJson(u, fid) {
    const f = db.families.get(fid);
    return {
      id: u.id, email: u.email, name: u.name, phone: u.phone || null, callerName: f ? callerNameIn(u, f) : u.name,
      avatarId: u.avatarId, mustChangePassword: !!u.mustChangePassword,
    };
  }
  const memberList = (f) => [...f.members].map(([id, m]) => {
    const u = db.users.get(id);
    return { id, name: u.name, callerName: m.callerName, avatarId: u.avatarId, role: m.role };
  });
  function familyJson(f, u) {
    const m = u && f.members.get(u.id);
    return {
      id: f.id, name: f.name, role: m?.role, callerName: m?.callerName, disabled: f.disabled, createdAt: f.createdAt,
      members: memberList(f), callerNames: memberList(f).map((x) => x.callerName),
    };
  }
  const familiesOf = (u) => memberships(u).map((f) => ({
    id: f.id, name: f.name, callerName: f.members.get(u.id).callerName, role: f.members.get(u.id).role, disabled: f.disabled,
  }));
  const familyDevices = (fid) => [...db.devices.values()].filter((d) => d.familyId === fid && !d.revoked);
  const unread = (deviceId, userId, from) => [...db.messages.values()]
    .filter((m) => m.deviceId === deviceId && m.userId === userId && m.from === from && !m.read).length;

  function deviceJson(d, forUser) {
    const j = {
      id: d.id, name: d.name, deviceName: d.name, platform: d.platform, avatarId: d.avatarId, familyId: d.familyId,
      childCanCall: d.childCanCall, autoAnswerSec: d.autoAnswerSec, pairedAt: d.pairedAt, online: online.has(d.id),
    };
    if (forUser) j.unread = unread(d.id, forUser.id, 'device');
    return j;
  }
  // The family as a child device sees it: its grown-ups with their caller names.
  function deviceFamilyJson(f, d) {
    const members = memberList(f).map((m) => ({ ...m, unread: unread(d.id, m.id, 'user') }));
    return { id: f.id, name: f.name, members, callerNames: members.map((m) => m.callerName) };
  }
  function familyChanged(f) {
    const members = memberList(f).map(({ id, callerName, avatarId, name }) => ({ id, callerName, avatarId, name }));
    io.to('famdev:' + f.id).emit('family:update', { name: f.name, members, callerNames: members.map((m) => m.callerName) });
  }

  function createUser({ email, password, name, phone }) {
    if (String(password ?? '').length < 6) fail(400, 'WEAK_PASSWORD');
    if (!name) fail(400, 'BAD_NAME');
    if (db.emails.has(email)) fail(409, 'EMAIL_TAKEN');
    const u = { id: rid('u_'), email, name, phone: phone || null, pass: hashSecret(password), avatarId: null, createdAt: iso() };
    db.users.set(u.id, u);
    db.emails.set(email, u.id);
    return u;
  }
  function createFamily(name, owner, callerName) {
    const f = { id: rid('f_'), name, disabled: false, createdAt: iso(), invite: null, members: new Map() };
    f.members.set(owner.id, { role: 'owner', callerName: callerName || 'PAPA', joinedAt: iso() });
    db.families.set(f.id, f);
    return f;
  }
  function addMember(f, u, callerName) {
    f.members.set(u.id, { role: 'member', callerName: callerName || 'MUMMA', joinedAt: iso() });
    io.in('user:' + u.id).socketsJoin('fam:' + f.id);
    familyChanged(f);
  }
  const normEmail = (e) => str(e).toLowerCase();
  const checkEmail = (e) => { if (!/^[^@\s]+@[^@\s]+\.[^@\s]+$/.test(e)) fail(400, 'BAD_EMAIL'); return e; };

  // The family a sign-in lands in: the last one used if still possible, else the first enabled one.
  function pickFamily(u) {
    const fams = memberships(u);
    if (!fams.length) fail(403, 'NO_FAMILY');
    const last = fams.find((f) => f.id === u.lastFamilyId && !f.disabled);
    const f = last || fams.find((x) => !x.disabled);
    if (!f) fail(403, 'FAMILY_DISABLED');
    return f.id;
  }

  // ---------------------------------------------------------------- sessions and credentials
  function setRefresh(ctx, chain) {
    const t = secret('rt_');
    db.refresh.set(t, { sid: chain.sid, exp: now() + REFRESH_TTL * 1000, rotatedAt: 0 });
    ctx.cookie('gg_refresh', t, { path: '/api/auth', httpOnly: true, maxAge: REFRESH_TTL });
  }
  // The reply AuthClient.storeSession reads; a new sign-in (no chain) also sets the refresh cookie.
  function sessionReply(ctx, u, fid, chain) {
    if (!chain) {
      chain = { sid: rid('s_'), userId: u.id, familyId: fid, revoked: false };
      db.chains.set(chain.sid, chain);
      setRefresh(ctx, chain);
    }
    chain.familyId = fid;
    u.lastFamilyId = fid;
    const accessToken = secret('at_');
    db.access.set(accessToken, { userId: u.id, familyId: fid, sid: chain.sid, exp: now() + ACCESS_TTL * 1000 });
    return {
      accessToken, expiresIn: ACCESS_TTL, user: userJson(u, fid),
      family: familyJson(db.families.get(fid), u), families: familiesOf(u),
    };
  }
  function revokeChain(chain) {
    chain.revoked = true;
    for (const s of io.sockets.sockets.values()) if (s.data.sid === chain.sid) s.disconnect(true);
  }

  // Who a bearer token is: a parent (access token) or a child device (device credential).
  function credentialOf(token) {
    if (!token) return null;
    const a = db.access.get(token);
    if (a) {
      const chain = db.chains.get(a.sid);
      const u = db.users.get(a.userId);
      const f = db.families.get(a.familyId);
      if (a.exp <= now()) db.access.delete(token);
      if (a.exp <= now() || !chain || chain.revoked || !u || !f || !f.members.has(u.id)) fail(401, 'UNAUTHENTICATED');
      if (f.disabled) fail(403, 'FAMILY_DISABLED');
      return { kind: 'user', user: u, family: f, member: f.members.get(u.id), chain };
    }
    const d = db.devices.get(db.deviceTokens.get(token));
    if (!d) fail(401, 'UNAUTHENTICATED');
    if (d.revoked) fail(401, 'DEVICE_REVOKED');
    return { kind: 'device', device: d, family: db.families.get(d.familyId) };
  }
  const bearer = (h) => (/^Bearer\s+(\S+)$/i.exec(h || '') || [])[1];
  const asAny = (ctx) => credentialOf(bearer(ctx.req.headers.authorization)) || fail(401, 'UNAUTHENTICATED');
  const asUser = (ctx) => { const c = asAny(ctx); if (c.kind !== 'user') fail(403, 'FORBIDDEN'); return c; };
  const asDevice = (ctx) => { const c = asAny(ctx); if (c.kind !== 'device') fail(403, 'FORBIDDEN'); return c; };
  // A device of a family the signed-in parent belongs to.
  function userDevice(c, id) {
    const d = db.devices.get(id);
    if (!d || d.revoked || !isMember(c.user, d.familyId)) fail(404, 'NOT_FOUND');
    return d;
  }

  // ---------------------------------------------------------------- HTTP routing
  const routes = [];
  const route = (method, path, fn, raw = false) => {
    const keys = [];
    const re = new RegExp('^' + path.replace(/:(\w+)/g, (_, k) => { keys.push(k); return '([^/]+)'; }) + '$');
    routes.push({ method, re, keys, fn, raw });
  };

  function parseCookies(h) {
    const out = {};
    for (const part of (h || '').split(';')) {
      const i = part.indexOf('=');
      if (i > 0) out[part.slice(0, i).trim()] = decodeURIComponent(part.slice(i + 1).trim());
    }
    return out;
  }
  function readBody(req) {
    return new Promise((resolve, reject) => {
      const chunks = [];
      let size = 0;
      req.on('data', (c) => {
        size += c.length;
        if (size > MEDIA_MAX) { reject(new ApiError(413, 'TOO_LARGE')); req.destroy(); } else chunks.push(c);
      });
      req.on('end', () => resolve(Buffer.concat(chunks)));
      req.on('error', reject);
    });
  }

  async function handle(req, res) {
    const url = new URL(req.url, 'http://localhost');
    const setCookies = [];
    const ctx = {
      req, url, query: Object.fromEntries(url.searchParams), cookies: parseCookies(req.headers.cookie),
      cookie(name, value, { path = '/', maxAge, httpOnly } = {}) {
        setCookies.push(`${name}=${encodeURIComponent(value)}; Path=${path}; Max-Age=${maxAge}; SameSite=Lax${httpOnly ? '; HttpOnly' : ''}`);
      },
    };
    let status = 200;
    let out;
    try {
      let params;
      const r = routes.find((x) => x.method === req.method && (params = x.re.exec(url.pathname)));
      if (!r) fail(404, 'NOT_FOUND');
      // Double-submit CSRF: every non-GET API request carries the fc_csrf cookie's value in X-CSRF-Token.
      if (url.pathname.startsWith('/api/') && req.method !== 'GET') {
        const c = ctx.cookies.fc_csrf;
        if (!c || req.headers['x-csrf-token'] !== c) fail(403, 'CSRF');
      }
      const raw = await readBody(req);
      if (r.raw) ctx.raw = raw;
      else if (raw.length) {
        try { ctx.body = JSON.parse(raw.toString('utf8')); } catch { fail(400, 'BAD_JSON'); }
      }
      if (!ctx.body || typeof ctx.body !== 'object') ctx.body = {};
      const args = params.slice(1).map(decodeURIComponent);
      out = await r.fn(ctx, ...args);
    } catch (e) {
      if (!(e instanceof ApiError)) console.error(e);
      status = e instanceof ApiError ? e.status : 500;
      out = { error: e instanceof ApiError ? e.code : 'SERVER_ERROR' };
    }
    if (setCookies.length) res.setHeader('Set-Cookie', setCookies);
    if (out && Buffer.isBuffer(out.bytes)) {
      res.writeHead(200, { 'Content-Type': out.mime, 'Content-Length': out.bytes.length });
      return res.end(out.bytes);
    }
    const body = JSON.stringify(out ?? { ok: true });
    res.writeHead(status, { 'Content-Type': 'application/json; charset=utf-8', 'Content-Length': Buffer.byteLength(body) });
    res.end(body);
  }

  // ---------------------------------------------------------------- REST: server, sign-in, sign-up
  route('GET', '/api/health', () => ({ ok: true, server: NAME, time: iso() }));

  route('GET', '/api/csrf', (ctx) => {
    const t = ctx.cookies.fc_csrf || secret('');
    ctx.cookie('fc_csrf', t, { maxAge: 30 * 86400 });
    return { csrfToken: t };
  });

  route('POST', '/api/auth/login', (ctx) => {
    const email = normEmail(ctx.body.email);
    const key = 'login:' + email;
    if (over(key, 5)) fail(429, 'RATE_LIMITED');
    const u = db.users.get(db.emails.get(email));
    if (!u || !checkSecret(ctx.body.password, u.pass)) { bump(key, 300); fail(401, 'INVALID_CREDENTIALS'); }
    db.limits.delete(key);
    return sessionReply(ctx, u, pickFamily(u));
  });

  route('POST', '/api/auth/logout', (ctx) => {
    const r = db.refresh.get(ctx.cookies.gg_refresh);
    const chain = r && db.chains.get(r.sid);
    if (chain) revokeChain(chain);
    ctx.cookie('gg_refresh', '', { path: '/api/auth', httpOnly: true, maxAge: 0 });
    return { ok: true };
  });

  // The refresh cookie rotates on each use; the replaced value answers 409 for 10 s (a concurrent
  // refresh, the client waits and retries) and afterwards ends the whole sign-in (reuse).
  route('POST', '/api/auth/refresh', (ctx) => {
    const r = db.refresh.get(ctx.cookies.gg_refresh);
    const chain = r && db.chains.get(r.sid);
    if (!r || r.exp <= now() || !chain || chain.revoked) fail(401, 'UNAUTHENTICATED');
    if (r.rotatedAt) {
      if (now() - r.rotatedAt < 10000) fail(409, 'REFRESH_RACE');
      revokeChain(chain);
      fail(401, 'UNAUTHENTICATED');
    }
    const u = db.users.get(chain.userId);
    const f = db.families.get(chain.familyId);
    const fid = f && f.members.has(u.id) && !f.disabled ? f.id : pickFamily(u);
    r.rotatedAt = now();
    setRefresh(ctx, chain);
    return sessionReply(ctx, u, fid, chain);
  });

  route('GET', '/api/auth/signup-options', () => ({
    open: !SIGNUP_CLOSED, email: CHANNELS.includes('email'), whatsapp: CHANNELS.includes('whatsapp'),
  }));

  route('POST', '/api/auth/register/send-code', (ctx) => {
    const b = ctx.body;
    if (SIGNUP_CLOSED) fail(403, 'SIGNUP_CLOSED');
    const channel = b.channel || (CHANNELS.includes('email') ? 'email' : 'whatsapp');
    if (!['email', 'whatsapp'].includes(channel) || !CHANNELS.includes(channel)) fail(400, 'CHANNEL_OFF');
    const name = str(b.name);
    if (!name) fail(400, 'BAD_NAME');
    const phone = String(b.phone ?? '').replace(/\D/g, '');
    if (phone.length < 10 || phone.length > 15) fail(400, 'BAD_PHONE');
    const email = checkEmail(normEmail(b.email));
    if (db.emails.has(email)) fail(409, 'EMAIL_TAKEN');
    if ([...db.users.values()].some((u) => u.phone === phone)) fail(409, 'PHONE_TAKEN');
    const key = 'codes:' + email;
    if (over(key, 3)) fail(429, 'TOO_MANY_CODES');
    bump(key, 600);
    const s = {
      id: rid('r_'), name, email, phone, familyName: str(b.familyName), channel, code: digits(6),
      exp: now() + CODE_TTL * 1000, attempts: 0,
    };
    db.signups.set(s.id, s);
    const sentTo = channel === 'email' ? email : '+' + phone;
    deliver({ channel, to: sentTo, text: `Your Ghan Ghan code is ${s.code}`, code: s.code });
    return { id: s.id, channel, sentTo, expiresIn: CODE_TTL };
  });

  route('POST', '/api/auth/register/verify', (ctx) => {
    const b = ctx.body;
    const s = db.signups.get(b.id);
    if (!s || s.exp <= now()) { db.signups.delete(b.id); fail(400, 'CODE_EXPIRED'); }
    if (String(b.code ?? '').trim() !== s.code) {
      if (++s.attempts >= 5) { db.signups.delete(s.id); fail(429, 'TOO_MANY_ATTEMPTS'); }
      fail(400, 'BAD_CODE');
    }
    const u = createUser({ email: s.email, password: b.password, name: s.name, phone: s.phone });
    db.signups.delete(s.id);
    const f = createFamily(s.familyName || `${s.name}'s family`, u, str(b.callerName));
    return sessionReply(ctx, u, f.id);
  });

  // ---------------------------------------------------------------- REST: invites and families
  function findInvite(code) {
    const inv = db.invites.get(String(code ?? '').toUpperCase().replace(/[^A-Z0-9]/g, ''));
    const f = inv && db.families.get(inv.familyId);
    return inv && inv.exp > now() && f && f.invite === inv.code && !f.disabled ? inv : null;
  }

  route('GET', '/api/auth/invite/:code', (ctx, code) => {
    const inv = findInvite(code) || fail(404, 'INVALID_INVITE');
    const f = db.families.get(inv.familyId);
    const by = db.users.get(inv.createdBy);
    return {
      kind: 'member', code: inv.code, familyName: f.name, invitedBy: by?.name ?? '',
      invitedByCaller: by ? f.members.get(by.id)?.callerName ?? '' : '', expiresAt: iso(inv.exp),
    };
  });

  route('POST', '/api/auth/join', (ctx) => {
    const b = ctx.body;
    const inv = findInvite(b.code) || fail(404, 'INVALID_INVITE');
    const u = createUser({ email: checkEmail(normEmail(b.email)), password: b.password, name: str(b.name) });
    const f = db.families.get(inv.familyId);
    addMember(f, u, str(b.callerName));
    return sessionReply(ctx, u, f.id);
  });

  route('POST', '/api/family/invite', (ctx) => {
    const c = asUser(ctx);
    const f = c.family;
    if (f.invite) db.invites.delete(f.invite); // a new code replaces the family's previous one
    const abc = 'ABCDEFGHJKLMNPQRSTUVWXYZ23456789';
    let code;
    do code = Array.from({ length: 8 }, () => abc[crypto.randomInt(abc.length)]).join(''); while (db.invites.has(code));
    const inv = { code, familyId: f.id, createdBy: c.user.id, exp: now() + INVITE_TTL * 1000 };
    db.invites.set(code, inv);
    f.invite = code;
    return {
      code, display: code.slice(0, 4) + '-' + code.slice(4), url: `http://${ctx.req.headers.host}/join?code=${code}`,
      familyName: f.name, expiresAt: iso(inv.exp),
    };
  });

  route('POST', '/api/family/join', (ctx) => {
    const c = asUser(ctx);
    const inv = findInvite(ctx.body.code) || fail(404, 'INVALID_INVITE');
    const f = db.families.get(inv.familyId);
    if (f.members.has(c.user.id)) fail(409, 'ALREADY_MEMBER');
    addMember(f, c.user, str(ctx.body.callerName));
    return sessionReply(ctx, c.user, c.family.id, c.chain);
  });

  route('POST', '/api/family/leave', (ctx) => {
    const c = asUser(ctx);
    const f = db.families.get(ctx.body.familyId);
    if (!f || !f.members.has(c.user.id)) fail(404, 'NOT_MEMBER');
    if (memberships(c.user).length < 2) fail(409, 'LAST_FAMILY');
    const wasOwner = f.members.get(c.user.id).role === 'owner';
    f.members.delete(c.user.id);
    const heir = f.members.values().next().value; // the longest-standing member takes over
    if (wasOwner && heir && ![...f.members.values()].some((m) => m.role === 'owner')) heir.role = 'owner';
    io.in('user:' + c.user.id).socketsLeave('fam:' + f.id);
    familyChanged(f);
    return sessionReply(ctx, c.user, c.family.id === f.id ? pickFamily(c.user) : c.family.id, c.chain);
  });

  // A family may be given a switch PIN: newPin + confirmPin set it (first time or with the right pin);
  // once set, pin must match; 5 wrong PINs lock switching into that family for 15 minutes.
  route('POST', '/api/auth/switch-family', (ctx) => {
    const c = asUser(ctx);
    const b = ctx.body;
    const f = db.families.get(b.familyId);
    const m = f?.members.get(c.user.id);
    if (!m) fail(404, 'NOT_MEMBER');
    if (f.disabled) fail(403, 'FAMILY_DISABLED');
    const pin = String(b.pin ?? '');
    const newPin = String(b.newPin ?? '');
    if (m.pin) {
      if (m.pinLockedUntil > now()) fail(429, 'TOO_MANY_ATTEMPTS');
      if (!checkSecret(pin, m.pin)) {
        if ((m.pinFails = (m.pinFails || 0) + 1) >= 5) { m.pinFails = 0; m.pinLockedUntil = now() + 15 * 60000; fail(429, 'TOO_MANY_ATTEMPTS'); }
        fail(403, 'BAD_PIN');
      }
      m.pinFails = 0;
    }
    if (newPin) {
      if (!/^\d{4,8}$/.test(newPin)) fail(400, 'BAD_PIN');
      if (newPin !== String(b.confirmPin ?? '')) fail(400, 'PIN_MISMATCH');
      m.pin = hashSecret(newPin);
    }
    return sessionReply(ctx, c.user, f.id, c.chain);
  });

  route('PATCH', '/api/me', (ctx) => {
    const c = asUser(ctx);
    const b = ctx.body;
    if ('name' in b) c.user.name = str(b.name) || fail(400, 'BAD_NAME');
    if ('callerName' in b) c.member.callerName = str(b.callerName) || fail(400, 'BAD_NAME');
    for (const f of memberships(c.user)) familyChanged(f);
    return { user: userJson(c.user, c.family.id), family: familyJson(c.family, c.user) };
  });

  // Signs out the user's other sign-ins ("other phones are signed out").
  route('POST', '/api/me/password', (ctx) => {
    const c = asUser(ctx);
    const b = ctx.body;
    if ((!c.user.mustChangePassword || b.current != null) && !checkSecret(b.current, c.user.pass)) fail(403, 'INVALID_CREDENTIALS');
    if (String(b.next ?? '').length < 6) fail(400, 'WEAK_PASSWORD');
    c.user.pass = hashSecret(b.next);
    c.user.mustChangePassword = false;
    for (const ch of db.chains.values()) if (ch.userId === c.user.id && ch.sid !== c.chain.sid && !ch.revoked) revokeChain(ch);
    return sessionReply(ctx, c.user, c.family.id, c.chain);
  });

  route('GET', '/api/family', (ctx) => {
    const c = asUser(ctx);
    return { ...familyJson(c.family, c.user), devices: familyDevices(c.family.id).map((d) => deviceJson(d, c.user)) };
  });

  route('PATCH', '/api/family', (ctx) => {
    const c = asUser(ctx);
    if (c.member.role !== 'owner') fail(403, 'NOT_OWNER');
    c.family.name = str(ctx.body.name) || fail(400, 'BAD_NAME');
    familyChanged(c.family);
    return sessionReply(ctx, c.user, c.family.id, c.chain);
  });

  route('GET', '/api/family/members', (ctx) => memberList(asUser(ctx).family));

  // ---------------------------------------------------------------- REST: devices
  route('GET', '/api/devices', (ctx) => {
    const c = asUser(ctx);
    return familyDevices(c.family.id).map((d) => deviceJson(d, c.user));
  });

  route('POST', '/api/devices/pairing-code', (ctx) => {
    const c = asUser(ctx);
    for (const [k, p] of db.pairCodes) if (p.exp <= now()) db.pairCodes.delete(k);
    let code;
    do code = digits(6); while (db.pairCodes.has(code));
    const p = { code, familyId: c.family.id, name: str(ctx.body.name || ctx.body.deviceName) || null, exp: now() + PAIR_TTL * 1000 };
    db.pairCodes.set(code, p);
    return { code, expiresIn: PAIR_TTL, expiresAt: iso(p.exp), name: p.name };
  });

  route('POST', '/api/device/pair', (ctx) => {
    if (over('pair', 30)) fail(429, 'RATE_LIMITED');
    const code = String(ctx.body.code ?? '').replace(/\D/g, '');
    const p = db.pairCodes.get(code);
    const f = p && db.families.get(p.familyId);
    if (!p || p.exp <= now() || !f) { bump('pair', 60); fail(400, 'INVALID_CODE'); }
    db.pairCodes.delete(code); // one use
    const platform = ctx.body.platform === 'tablet' ? 'tablet' : 'phone';
    const n = familyDevices(f.id).length + 1;
    const d = {
      id: rid('d_'), familyId: f.id, name: p.name || `${platform === 'tablet' ? 'Tablet' : 'Phone'} ${n}`, platform,
      avatarId: null, childCanCall: true, autoAnswerSec: 0, pairedAt: iso(), token: secret('dv_'), revoked: false,
    };
    db.devices.set(d.id, d);
    db.deviceTokens.set(d.token, d.id);
    return { deviceToken: d.token, device: deviceJson(d), family: deviceFamilyJson(f, d) };
  });

  route('GET', '/api/device/me', (ctx) => {
    const c = asDevice(ctx);
    return { device: deviceJson(c.device), family: deviceFamilyJson(c.family, c.device) };
  });

  route('PATCH', '/api/devices/:id', (ctx, id) => {
    const c = asUser(ctx);
    const d = userDevice(c, id);
    const b = ctx.body;
    const changed = {};
    if ('name' in b || 'deviceName' in b) changed.name = d.name = str(b.name ?? b.deviceName) || fail(400, 'BAD_NAME');
    if ('autoAnswerSec' in b) {
      const v = b.autoAnswerSec === null ? 0 : Number(b.autoAnswerSec);
      if (!Number.isInteger(v) || v < 0 || v > 600) fail(400, 'BAD_VALUE');
      changed.autoAnswerSec = d.autoAnswerSec = v;
    }
    if ('childCanCall' in b) changed.childCanCall = d.childCanCall = !!b.childCanCall;
    if (Object.keys(changed).length) io.to('device:' + d.id).emit('device:settings', changed);
    return deviceJson(d, c.user);
  });

  route('DELETE', '/api/devices/:id', (ctx, id) => {
    const d = userDevice(asUser(ctx), id);
    d.revoked = true;
    for (const [t, o] of db.push) if (o.deviceId === d.id) db.push.delete(t);
    for (const call of [...db.calls.values()]) if (call.deviceId === d.id) endCall(call, 'completed');
    io.to('device:' + d.id).emit('device:revoked', { deviceId: d.id });
    io.in('device:' + d.id).disconnectSockets(true);
    return { ok: true };
  });

  route('POST', '/api/device/unlock', (ctx) => {
    const c = asDevice(ctx);
    const key = 'unlock:' + c.device.id;
    if (over(key, 5)) fail(429, 'RATE_LIMITED');
    const u = db.users.get(db.emails.get(normEmail(ctx.body.email)));
    if (!u || !isMember(u, c.device.familyId) || !checkSecret(ctx.body.password, u.pass)) { bump(key, 300); fail(403, 'INVALID_CREDENTIALS'); }
    db.limits.delete(key);
    const t = secret('mt_');
    db.maintenance.set(t, { deviceId: c.device.id, userId: u.id, exp: now() + 600000 });
    return { maintenanceToken: t, expiresIn: 600, user: { id: u.id, name: u.name, callerName: callerNameIn(u, c.family) } };
  });

  // ---------------------------------------------------------------- REST: push tokens
  const pushToken = (ctx) => str(ctx.body.token) || fail(400, 'BAD_TOKEN');
  route('POST', '/api/push/fcm', (ctx) => { const c = asUser(ctx); db.push.set(pushToken(ctx), { userId: c.user.id }); return { ok: true }; });
  route('POST', '/api/device/push/fcm', (ctx) => { const c = asDevice(ctx); db.push.set(pushToken(ctx), { deviceId: c.device.id }); return { ok: true }; });
  route('POST', '/api/push/fcm/remove', (ctx) => {
    const c = asUser(ctx);
    const t = pushToken(ctx);
    if (db.push.get(t)?.userId === c.user.id) db.push.delete(t);
    return { ok: true };
  });
  route('POST', '/api/push/test', (ctx) => {
    const c = asUser(ctx);
    const key = 'u:' + c.user.id;
    if (!hasPush(key)) fail(409, 'NO_TOKEN');
    pushTo(key, { type: 'notify', title: 'Ghan Ghan', body: 'Test notification ✓', tag: 'test' });
    return { ok: true };
  });

  // ---------------------------------------------------------------- REST: chat
  // A conversation is one grown-up with one child device: the parent names the device, the device names the grown-up.
  function conversation(c, src) {
    if (c.kind === 'user') {
      const d = userDevice(c, src.deviceId);
      const f = db.families.get(d.familyId);
      return { deviceId: d.id, userId: c.user.id, familyId: f.id, from: 'user', senderName: callerNameIn(c.user, f), to: 'd:' + d.id };
    }
    const u = db.users.get(src.userId);
    if (!u || !isMember(u, c.device.familyId)) fail(404, 'NOT_FOUND');
    return { deviceId: c.device.id, userId: u.id, familyId: c.device.familyId, from: 'device', senderName: c.device.name, to: 'u:' + u.id };
  }
  const messageJson = ({ id, kind, text, attachment, senderName, createdAt, deviceId, userId, from }) =>
    ({ id, kind, text, attachment, senderName, createdAt, deviceId, userId, from });

  route('GET', '/api/messages', (ctx) => {
    const cv = conversation(asAny(ctx), ctx.query);
    const list = [...db.messages.values()].filter((m) => m.deviceId === cv.deviceId && m.userId === cv.userId);
    for (const m of list) if (m.from !== cv.from) m.read = true;
    return list.slice(-500).map(messageJson);
  });

  route('POST', '/api/messages', (ctx) => {
    const b = ctx.body;
    const cv = conversation(asAny(ctx), b);
    const text = str(b.text);
    if (text.length > 4000) fail(400, 'TOO_LONG');
    let attachment = null;
    if (b.attachment) {
      const a = b.attachment;
      if (!['photo', 'voice', 'file'].includes(a.kind) || !str(a.id) || !str(a.mime) || !(Number.isInteger(a.size) && a.size >= 0)) fail(400, 'BAD_ATTACHMENT');
      attachment = { kind: a.kind, id: str(a.id), mime: str(a.mime), size: a.size };
      for (const k of ['durationSec', 'width', 'height']) if (typeof a[k] === 'number') attachment[k] = a[k];
    }
    if (!text && !attachment) fail(400, 'EMPTY');
    const m = {
      id: rid('m_'), kind: attachment ? attachment.kind : 'text', text, attachment, senderName: cv.senderName,
      createdAt: iso(), deviceId: cv.deviceId, userId: cv.userId, from: cv.from, familyId: cv.familyId, read: false,
    };
    db.messages.set(m.id, m);
    const j = messageJson(m);
    io.to(['user:' + m.userId, 'device:' + m.deviceId]).emit('chat:message', j);
    const body = text || (m.kind === 'photo' ? '📷 Photo' : m.kind === 'voice' ? '🎤 Voice note' : 'Attachment');
    pushTo(cv.to, { type: 'message', title: m.senderName, body, tag: `chat-${m.userId}-${m.deviceId}` });
    return j;
  });

  // ---------------------------------------------------------------- REST: to-dos
  // A to-do belongs to a family and is for one device (scope = device id) or for all (scope null).
  const taskJson = ({ id, title, text, done, addedAt, scope, voiceNoteId, addedBy }) => ({ id, title, text, done, addedAt, scope, voiceNoteId, addedBy });
  const visibleTo = (t, d) => t.familyId === d.familyId && (t.scope === null || t.scope === d.id);
  function taskDevice(c, deviceId) { return c.kind === 'device' ? c.device : userDevice(c, deviceId); }
  function taskOf(c, id) {
    const t = db.tasks.get(id);
    const ok = t && (c.kind === 'user' ? isMember(c.user, t.familyId) : visibleTo(t, c.device));
    return ok ? t : fail(404, 'NOT_FOUND');
  }
  function tasksChanged(t) {
    const payload = { deviceId: t.scope };
    io.to('fam:' + t.familyId).emit('tasks:changed', payload);
    io.to(t.scope ? 'device:' + t.scope : 'famdev:' + t.familyId).emit('tasks:changed', payload);
  }

  route('GET', '/api/tasks', (ctx) => {
    const d = taskDevice(asAny(ctx), ctx.query.deviceId);
    return [...db.tasks.values()].filter((t) => visibleTo(t, d)).map(taskJson);
  });

  route('POST', '/api/tasks', (ctx) => {
    const c = asAny(ctx);
    const b = ctx.body;
    let familyId;
    let scope;
    if (c.kind === 'user' && (b.all || !b.deviceId)) [familyId, scope] = [c.family.id, null];
    else { const d = taskDevice(c, b.deviceId); [familyId, scope] = [d.familyId, d.id]; }
    const text = str(b.text ?? b.title);
    if (text.length > 500) fail(400, 'TOO_LONG');
    const media = b.mediaId ? db.media.get(b.mediaId) : null;
    if (b.mediaId && (!media || media.familyId !== familyId)) fail(400, 'BAD_MEDIA');
    if (!text && !media) fail(400, 'EMPTY');
    const t = {
      id: rid('t_'), familyId, scope, title: text || '🎤 Voice to-do', text, done: false, addedAt: iso(),
      voiceNoteId: media ? media.id : null, addedBy: c.kind === 'user' ? callerNameIn(c.user, c.family) : c.device.name,
    };
    db.tasks.set(t.id, t);
    tasksChanged(t);
    return taskJson(t);
  });

  route('DELETE', '/api/tasks/:id', (ctx, id) => {
    const t = taskOf(asAny(ctx), id);
    db.tasks.delete(t.id);
    tasksChanged(t);
    return { ok: true };
  });

  route('POST', '/api/tasks/clear-done', (ctx) => {
    const d = taskDevice(asAny(ctx), ctx.body.deviceId);
    const gone = [...db.tasks.values()].filter((t) => t.done && visibleTo(t, d));
    for (const t of gone) { db.tasks.delete(t.id); tasksChanged(t); }
    return { removed: gone.length };
  });

  route('POST', '/api/device/tasks/:id/done', (ctx, id) => {
    const t = taskOf(asAny(ctx), id);
    t.done = typeof ctx.body.done === 'boolean' ? ctx.body.done : !t.done;
    tasksChanged(t);
    return taskJson(t);
  });

  // ---------------------------------------------------------------- REST: media
  // Raw bytes in, {id} out. purpose=task (voice to-do), chat, or avatar (target = a device of the
  // parent's families, the parent's own user id, or for a device itself; default: the uploader).
  route('POST', '/api/media', (ctx) => {
    const c = asAny(ctx);
    const q = ctx.query;
    const purpose = q.purpose || 'task';
    if (!['task', 'chat', 'avatar'].includes(purpose)) fail(400, 'BAD_PURPOSE');
    if (c.kind === 'device' && q.deviceId && q.deviceId !== c.device.id) fail(403, 'FORBIDDEN');
    if (!ctx.raw.length) fail(400, 'EMPTY');
    const mime = (ctx.req.headers['content-type'] || 'application/octet-stream').split(';')[0].trim();
    const m = {
      id: rid('md_'), familyId: c.family.id, purpose, mime, size: ctx.raw.length, bytes: ctx.raw, createdAt: iso(),
    };
    if (purpose === 'avatar') {
      if (!mime.startsWith('image/')) fail(400, 'BAD_MIME');
      const target = q.target || (c.kind === 'user' ? c.user.id : c.device.id);
      if (c.kind === 'user' && target === c.user.id) {
        c.user.avatarId = m.id;
        for (const f of memberships(c.user)) familyChanged(f);
      } else {
        const d = c.kind === 'user' ? userDevice(c, target) : target === c.device.id ? c.device : fail(403, 'FORBIDDEN');
        d.avatarId = m.id;
        io.to('device:' + d.id).emit('device:settings', { avatarId: m.id });
      }
    }
    db.media.set(m.id, m);
    return { id: m.id, mime, size: m.size, url: '/app/media/' + m.id };
  }, true);

  // Avatars are public; other media need a credential of the media's family.
  function getMedia(ctx, id) {
    const m = db.media.get(id) || fail(404, 'NOT_FOUND');
    if (m.purpose !== 'avatar') {
      const c = asAny(ctx);
      if ((c.kind === 'user' ? !isMember(c.user, m.familyId) : c.device.familyId !== m.familyId)) fail(404, 'NOT_FOUND');
    }
    return { bytes: m.bytes, mime: m.mime };
  }
  route('GET', '/api/media/:id', getMedia);
  route('GET', '/app/media/:id', getMedia);

  // ---------------------------------------------------------------- test support
  route('GET', '/test/outbox', (ctx) => db.outbox.filter((e) => (!ctx.query.to || e.to === ctx.query.to || e.owner === ctx.query.to)
    && (!ctx.query.channel || e.channel === ctx.query.channel) && (!ctx.query.since || e.seq > Number(ctx.query.since))));

  // Seeds a parent without the code round trip: a new family, or a member of familyId.
  route('POST', '/test/users', (ctx) => {
    const b = ctx.body;
    const u = createUser({ email: checkEmail(normEmail(b.email)), password: b.password, name: str(b.name) || 'Parent', phone: b.phone });
    u.mustChangePassword = !!b.mustChangePassword;
    let f = db.families.get(b.familyId);
    if (f) addMember(f, u, str(b.callerName));
    else f = createFamily(str(b.familyName) || `${u.name}'s family`, u, str(b.callerName));
    return { user: userJson(u, f.id), family: familyJson(f, u) };
  });

  route('POST', '/test/families/:id', (ctx, id) => {
    const f = db.families.get(id) || fail(404, 'NOT_FOUND');
    if ('disabled' in ctx.body) f.disabled = !!ctx.body.disabled;
    return familyJson(f);
  });

  // ---------------------------------------------------------------- sockets
  const server = http.createServer((req, res) => { handle(req, res); });
  const io = new Server(server, { path: '/ghan-ghan/socket.io', serveClient: false });
  const online = new Map(); // device id -> open sockets
  const wants = new Map(); // media:want no one online could answer: `${messageId}|${socketId}` -> {messageId, socketId}
  const keyRoom = (key) => (key[0] === 'u' ? 'user:' : 'device:') + key.slice(2);
  const hasSockets = (key) => (io.sockets.adapter.rooms.get(keyRoom(key))?.size || 0) > 0;
  function nameOf(key, f) {
    if (key[0] === 'd') return db.devices.get(key.slice(2))?.name ?? '';
    const u = db.users.get(key.slice(2));
    return u ? callerNameIn(u, f) : '';
  }
  const inFamily = (key, f) => (key[0] === 'u' ? f.members.has(key.slice(2)) : db.devices.get(key.slice(2))?.familyId === f.id);

  // Parents authenticate with their access token, child devices with their device credential
  // (handshake auth {role, token}; a device may also send it as deviceToken).
  io.use((socket, next) => {
    try {
      const h = socket.handshake;
      const c = credentialOf(h.auth?.token || h.auth?.deviceToken || bearer(h.headers.authorization)) || fail(401, 'UNAUTHENTICATED');
      socket.data = c.kind === 'device'
        ? { kind: 'device', key: 'd:' + c.device.id, deviceId: c.device.id, familyId: c.device.familyId }
        : { kind: 'user', key: 'u:' + c.user.id, userId: c.user.id, familyId: c.family.id, sid: c.chain.sid };
      next();
    } catch (e) {
      const err = new Error(e.code || 'UNAUTHENTICATED');
      err.data = { error: err.message };
      next(err);
    }
  });

  const part = (me, socket, f) => ({ key: me.key, name: nameOf(me.key, f), socketId: socket.id, grace: null });
  const peerList = (parts, except) => [...parts.values()].filter((p) => p.key !== except).map(({ key, name }) => ({ key, name }));
  const callJson = (call) => ({
    callId: call.id, deviceId: call.deviceId, familyId: call.familyId, status: call.status, fromChild: call.fromChild,
    hostKey: call.hostKey, participants: peerList(call.parts), createdAt: iso(call.createdAt),
  });
  function incomingJson(call) {
    const f = db.families.get(call.familyId);
    return {
      callId: call.id, callerName: nameOf(call.callerKey, f), deviceId: call.deviceId, fromChild: call.fromChild,
      familyId: f.id, familyName: f.name,
    };
  }
  function ringJson(room) {
    const f = db.families.get(room.familyId);
    return { roomId: room.id, fromName: nameOf(room.starterKey, f), familyId: f.id, familyName: f.name };
  }
  const busy = (key) => [...db.calls.values()].some((c) => c.parts.has(key) || (c.status === 'ringing' && c.calleeKey === key))
    || [...db.rooms.values()].some((r) => r.members.has(key));
  function live(call, to = io.to('fam:' + call.familyId)) {
    const adults = [...call.parts.values()].filter((p) => p.key[0] === 'u');
    to.emit('call:live', {
      live: call.status === 'active', deviceId: call.deviceId, callId: call.id, childName: nameOf('d:' + call.deviceId),
      adults: adults.map((p) => p.name), userIds: adults.map((p) => p.key.slice(2)),
    });
  }

  function endCall(call, status, exceptKey) {
    if (call.status === 'ended') return;
    const wasRinging = call.status === 'ringing';
    call.status = 'ended';
    db.calls.delete(call.id);
    clearTimeout(call.ringTimer);
    const payload = { callId: call.id, status };
    for (const p of call.parts.values()) {
      clearTimeout(p.grace);
      if (p.key !== exceptKey) io.to(p.socketId).emit('call:ended', payload);
    }
    if (wasRinging) {
      if (call.calleeKey !== exceptKey) io.to(keyRoom(call.calleeKey)).emit('call:ended', payload);
      pushTo(call.calleeKey, { type: 'call_end', callId: call.id });
    } else live(call);
  }
  // A participant leaves: the device leaving, or the last grown-up, ends the call.
  function leaveCall(call, key, status) {
    const p = call.parts.get(key);
    if (!p || call.status === 'ended') return;
    clearTimeout(p.grace);
    call.parts.delete(key);
    const adults = [...call.parts.keys()].filter((k) => k[0] === 'u');
    if (call.status === 'ringing') return endCall(call, 'cancelled', key);
    if (key[0] === 'd' || !adults.length) return endCall(call, status, key);
    const wasHost = call.hostKey === key;
    if (wasHost) call.hostKey = adults[0];
    for (const q of call.parts.values()) io.to(q.socketId).emit('call:peer-left', { callId: call.id, key, wasHost });
    live(call);
  }

  function ringRoom(room, key) {
    const f = db.families.get(room.familyId);
    room.pending.set(key, setTimeout(() => {
      room.pending.delete(key);
      io.to(keyRoom(key)).emit('room:ended', { roomId: room.id, reason: 'missed' });
      pushTo(key, { type: 'call_end', callId: room.id });
      roomCheck(room, 'missed');
    }, RING_TIMEOUT * 1000));
    io.to(keyRoom(key)).emit('room:ring', ringJson(room));
    pushTo(key, { type: 'call', callId: room.id, callerName: nameOf(room.starterKey, f) });
  }
  // A room ends once fewer than two are in it and nobody is still being rung (or nobody is in it).
  function roomCheck(room, reason) {
    if (!db.rooms.has(room.id) || room.members.size >= 2 || (room.members.size === 1 && room.pending.size)) return;
    db.rooms.delete(room.id);
    for (const p of room.members.values()) { clearTimeout(p.grace); io.to(p.socketId).emit('room:ended', { roomId: room.id, reason }); }
    for (const [key, timer] of room.pending) {
      clearTimeout(timer);
      io.to(keyRoom(key)).emit('room:ended', { roomId: room.id, reason: 'cancelled' });
      pushTo(key, { type: 'call_end', callId: room.id });
    }
  }
  function leaveRoom(room, key, socket) {
    if (room.pending.has(key)) {
      clearTimeout(room.pending.get(key));
      room.pending.delete(key);
      io.to(keyRoom(key)).emit('room:taken', { roomId: room.id, socketId: socket?.id ?? '' });
      pushTo(key, { type: 'call_end', callId: room.id });
      return roomCheck(room, 'declined');
    }
    const p = room.members.get(key);
    if (!p) return;
    clearTimeout(p.grace);
    room.members.delete(key);
    for (const q of room.members.values()) io.to(q.socketId).emit('room:peer-left', { roomId: room.id, key });
    roomCheck(room, room.joined ? 'completed' : 'cancelled');
  }

  function resendRings(socket) {
    const me = socket.data;
    for (const call of db.calls.values()) if (call.status === 'ringing' && call.calleeKey === me.key) socket.emit('call:incoming', incomingJson(call));
    for (const room of db.rooms.values()) if (room.pending.has(me.key)) socket.emit('room:ring', ringJson(room));
  }
  function joinFamilies(socket) {
    for (const r of socket.rooms) if (r.startsWith('fam:')) socket.leave(r);
    const u = db.users.get(socket.data.userId);
    const fams = memberships(u).map((f) => f.id);
    socket.join(fams.map((id) => 'fam:' + id));
    const devices = [...db.devices.values()].filter((d) => fams.includes(d.familyId) && !d.revoked);
    socket.emit('presence:list', devices.map((d) => ({ deviceId: d.id, online: online.has(d.id) })));
    for (const call of db.calls.values()) if (call.status === 'active' && fams.includes(call.familyId)) live(call, socket);
  }
  const mediaParty = (me, m) => (me.kind === 'user' ? me.userId === m.userId : me.deviceId === m.deviceId);

  io.on('connection', (socket) => {
    const me = socket.data;
    if (me.kind === 'device') {
      socket.join(['device:' + me.deviceId, 'famdev:' + me.familyId]);
      online.set(me.deviceId, (online.get(me.deviceId) || 0) + 1);
      if (online.get(me.deviceId) === 1) io.to('fam:' + me.familyId).emit('presence', { deviceId: me.deviceId, online: true });
      // The device's current call settings (auto-answer, may it call), as on every later change.
      const dev = db.devices.get(me.deviceId);
      socket.emit('device:settings', { autoAnswerSec: dev.autoAnswerSec, childCanCall: dev.childCanCall });
    } else {
      socket.join('user:' + me.userId);
      joinFamilies(socket);
    }
    const myFamily = () => db.families.get(me.familyId);
    // Wants that waited for someone of their chat are handed to this socket (the asker must still be connected).
    for (const [k, w] of wants) {
      const m = db.messages.get(w.messageId);
      const asker = io.sockets.sockets.get(w.socketId);
      if (!m || !asker) wants.delete(k);
      else if (asker !== socket && mediaParty(me, m)) {
        wants.delete(k);
        socket.emit('media:want', { messageId: m.id, attachmentId: m.attachment?.id ?? '', fromSocket: w.socketId });
      }
    }

    // Every handler gets (payload, socket); what it returns is the ack ({ok:false, error} on a refusal).
    const on = (name, fn) => socket.on(name, async (...args) => {
      const ack = typeof args[args.length - 1] === 'function' ? args.pop() : () => {};
      let p = args[0];
      if (typeof p === 'string') { try { p = JSON.parse(p); } catch { p = {}; } }
      try { ack((await fn(p && typeof p === 'object' ? p : {})) ?? { ok: true }); } catch (e) {
        if (!(e instanceof ApiError)) console.error(e);
        ack({ ok: false, error: e instanceof ApiError ? e.code : 'SERVER_ERROR' });
      }
    });
    const refuse = (code) => fail(400, code);

    on('hello', (p) => {
      let call = null;
      let room = null;
      const c = db.calls.get(p.activeCallId);
      const cp = c?.parts.get(me.key);
      if (cp) { clearTimeout(cp.grace); cp.socketId = socket.id; call = callJson(c); }
      const r = db.rooms.get(p.activeRoomId);
      const rp = r?.members.get(me.key);
      if (rp) { clearTimeout(rp.grace); rp.socketId = socket.id; room = r.id; }
      setImmediate(() => resendRings(socket));
      return { ok: true, call, room, role: me.kind === 'user' ? 'parent' : 'child' };
    });

    on('auth:renew', (p) => {
      if (me.kind !== 'user') return;
      const c = credentialOf(p.token);
      if (c?.kind !== 'user' || c.user.id !== me.userId) refuse('UNAUTHENTICATED');
      me.familyId = c.family.id;
      me.sid = c.chain.sid;
      joinFamilies(socket);
    });

    // 1:1 call: a parent calls a device ({deviceId}) or a device calls a grown-up ({userId}).
    on('call:start', (p) => {
      let d;
      let u;
      if (me.kind === 'user') {
        u = db.users.get(me.userId);
        d = db.devices.get(p.deviceId);
        if (!d || d.revoked || !isMember(u, d.familyId)) refuse('NOT_FOUND');
      } else {
        d = db.devices.get(me.deviceId);
        u = db.users.get(p.userId);
        if (!u || !isMember(u, d.familyId)) refuse('NOT_FOUND');
        if (!d.childCanCall) refuse('NOT_ALLOWED');
      }
      const callee = me.kind === 'user' ? 'd:' + d.id : 'u:' + u.id;
      if (busy(me.key) || busy(callee)) refuse('BUSY');
      if (!hasSockets(callee) && !hasPush(callee)) refuse('OFFLINE');
      const f = db.families.get(d.familyId);
      const call = {
        id: rid('c_'), familyId: f.id, deviceId: d.id, fromChild: me.kind === 'device', status: 'ringing',
        parts: new Map([[me.key, part(me, socket, f)]]), callerKey: me.key, calleeKey: callee,
        hostKey: me.kind === 'user' ? me.key : null, createdAt: now(),
      };
      call.ringTimer = setTimeout(() => endCall(call, 'missed'), RING_TIMEOUT * 1000);
      db.calls.set(call.id, call);
      io.to(keyRoom(callee)).emit('call:incoming', incomingJson(call));
      pushTo(callee, { type: 'call', callId: call.id, callerName: nameOf(me.key, f) });
      return { ok: true, callId: call.id, call: callJson(call), rtc: RTC };
    });

    on('call:accept', (p) => {
      const call = db.calls.get(p.callId);
      if (!call || call.status !== 'ringing') refuse('GONE');
      if (call.calleeKey !== me.key) refuse('NOT_ALLOWED');
      clearTimeout(call.ringTimer);
      call.status = 'active';
      call.parts.set(me.key, part(me, socket, db.families.get(call.familyId)));
      call.hostKey = call.hostKey || me.key;
      const caller = call.parts.get(call.callerKey);
      if (caller) io.to(caller.socketId).emit('call:accepted', { callId: call.id });
      io.to(keyRoom(me.key)).emit('call:taken', { callId: call.id, socketId: socket.id });
      pushTo(me.key, { type: 'call_end', callId: call.id });
      live(call);
      return { ok: true, callId: call.id, call: callJson(call), rtc: RTC, peers: peerList(call.parts, me.key) };
    });

    const decline = (id) => {
      const room = db.rooms.get(id);
      if (room) return leaveRoom(room, me.key, socket);
      const call = db.calls.get(id);
      if (!call || call.status !== 'ringing' || call.calleeKey !== me.key) return;
      io.to(keyRoom(me.key)).emit('call:taken', { callId: call.id, socketId: socket.id });
      endCall(call, 'declined', me.key);
    };
    on('call:decline', (p) => decline(p.callId));
    on('room:decline', (p) => decline(p.roomId));

    on('call:hangup', (p) => {
      const call = db.calls.get(p.callId);
      if (!call) return;
      if (call.status === 'ringing' && call.calleeKey === me.key) return decline(call.id);
      if (call.status === 'ringing' && call.callerKey === me.key) return endCall(call, 'cancelled', me.key);
      leaveCall(call, me.key, 'completed');
    });

    on('call:connected', (p) => {
      const call = db.calls.get(p.callId);
      if (!call?.parts.has(me.key)) refuse('NOT_FOUND');
      call.connectedAt = call.connectedAt || now();
    });

    on('call:invite', (p) => {
      const call = db.calls.get(p.callId);
      const f = call && db.families.get(call.familyId);
      if (me.kind !== 'user' || !call || call.status !== 'active' || !call.parts.has(me.key)) refuse('NOT_FOUND');
      if (!f.members.has(p.userId)) refuse('NOT_FOUND');
      if (call.parts.has('u:' + p.userId)) refuse('ALREADY_IN_CALL');
      const invite = { callId: call.id, deviceId: call.deviceId, childName: nameOf('d:' + call.deviceId), fromName: nameOf(me.key, f) };
      io.to('user:' + p.userId).emit('call:invited', invite);
      pushTo('u:' + p.userId, { type: 'invite', title: `${invite.fromName} asks you to join the call with ${invite.childName}`, deviceId: call.deviceId });
    });

    // A grown-up joins the live call of a device; the ack's peers are the ones to send offers to.
    on('call:join', (p) => {
      const d = db.devices.get(p.deviceId);
      if (me.kind !== 'user' || !d || !isMember(db.users.get(me.userId), d.familyId)) refuse('NOT_FOUND');
      const call = [...db.calls.values()].find((c) => c.deviceId === d.id && c.status === 'active');
      if (!call) refuse('NO_CALL');
      const mine = call.parts.get(me.key);
      if (!mine && busy(me.key)) refuse('BUSY');
      const peers = peerList(call.parts, me.key);
      if (mine) { clearTimeout(mine.grace); mine.socketId = socket.id; } else call.parts.set(me.key, part(me, socket, db.families.get(call.familyId)));
      const peer = { key: me.key, name: nameOf(me.key, db.families.get(call.familyId)) };
      for (const q of call.parts.values()) if (q.key !== me.key) io.to(q.socketId).emit('call:peer-joined', { callId: call.id, peer });
      live(call);
      return { ok: true, call: callJson(call), rtc: RTC, peers };
    });

    // to "" is the host link (device <-> host grown-up) as rtc:signal; to a key is a mesh link as
    // rtc:mesh (calls) or room:signal (rooms: callId is then the room id).
    on('rtc:signal', (p) => {
      const room = db.rooms.get(p.callId);
      if (room) {
        const target = room.members.has(me.key) && room.members.get(p.to);
        if (target) io.to(target.socketId).emit('room:signal', { roomId: room.id, from: me.key, data: p.data });
        return;
      }
      const call = db.calls.get(p.callId);
      if (!call?.parts.has(me.key)) return;
      if (p.to) {
        const target = call.parts.get(p.to);
        if (target) io.to(target.socketId).emit('rtc:mesh', { callId: call.id, from: me.key, data: p.data });
        return;
      }
      const target = me.kind === 'device' ? call.parts.get(call.hostKey) : me.key === call.hostKey ? call.parts.get('d:' + call.deviceId) : null;
      if (target) io.to(target.socketId).emit('rtc:signal', { callId: call.id, from: me.key, data: p.data });
    });

    // Group call: the starter rings grown-ups and devices of its family; busy ones are reported.
    on('room:start', (p) => {
      const f = myFamily();
      if (busy(me.key)) refuse('BUSY');
      const keys = [...(p.userIds || []).map((id) => 'u:' + id), ...(p.deviceIds || []).map((id) => 'd:' + id)]
        .filter((k, i, all) => all.indexOf(k) === i && k !== me.key && inFamily(k, f) && !db.devices.get(k.slice(2))?.revoked);
      if (!keys.length) refuse('NOT_FOUND');
      const room = { id: rid('rm_'), familyId: f.id, starterKey: me.key, members: new Map([[me.key, part(me, socket, f)]]), pending: new Map(), joined: false };
      const busyIds = keys.filter(busy).map((k) => k.slice(2));
      const free = keys.filter((k) => !busy(k));
      if (!free.length) return { ok: false, error: 'BUSY', busy: busyIds };
      db.rooms.set(room.id, room);
      for (const k of free) ringRoom(room, k);
      return { ok: true, roomId: room.id, rtc: RTC, busy: busyIds };
    });

    on('room:join', (p) => {
      const room = db.rooms.get(p.roomId);
      if (!room || (!room.pending.has(me.key) && !room.members.has(me.key))) refuse('GONE');
      clearTimeout(room.pending.get(me.key));
      room.pending.delete(me.key);
      const peers = peerList(room.members, me.key);
      room.members.set(me.key, part(me, socket, db.families.get(room.familyId)));
      room.joined = true;
      io.to(keyRoom(me.key)).emit('room:taken', { roomId: room.id, socketId: socket.id });
      pushTo(me.key, { type: 'call_end', callId: room.id });
      const peer = { key: me.key, name: room.members.get(me.key).name };
      for (const q of room.members.values()) if (q.key !== me.key) io.to(q.socketId).emit('room:peer-joined', { roomId: room.id, peer });
      return { ok: true, roomId: room.id, rtc: RTC, peers };
    });

    on('room:add', (p) => {
      const room = db.rooms.get(p.roomId);
      if (!room?.members.has(me.key)) refuse('NOT_FOUND');
      const f = db.families.get(room.familyId);
      const keys = (p.userIds || []).map((id) => 'u:' + id).filter((k) => inFamily(k, f) && !room.members.has(k) && !room.pending.has(k));
      const free = keys.filter((k) => !busy(k));
      for (const k of free) ringRoom(room, k);
      return { ok: free.length > 0, busy: keys.filter(busy).map((k) => k.slice(2)) };
    });

    on('room:leave', (p) => { const room = db.rooms.get(p.roomId); if (room) leaveRoom(room, me.key, socket); });

    on('rtc:config', () => ({ ok: true, rtc: RTC }));

    // Phone-to-device file transfer: ask the other sockets of the message's conversation who holds it.
    on('media:want', async (p) => {
      const m = db.messages.get(p.messageId);
      if (!m || !mediaParty(me, m)) refuse('NOT_FOUND');
      const holders = (await io.in(['user:' + m.userId, 'device:' + m.deviceId]).fetchSockets()).filter((s) => s.id !== socket.id);
      for (const s of holders) s.emit('media:want', { messageId: m.id, attachmentId: m.attachment?.id ?? '', fromSocket: socket.id });
      if (!holders.length) wants.set(m.id + '|' + socket.id, { messageId: m.id, socketId: socket.id });
      return { ok: holders.length > 0 };
    });
    const relayTo = (p) => {
      const m = db.messages.get(p.messageId);
      const target = io.sockets.sockets.get(p.toSocket);
      return m && target && mediaParty(me, m) && mediaParty(target.data, m) ? target : null;
    };
    on('media:have', (p) => { relayTo(p)?.emit('media:have', { messageId: p.messageId, fromSocket: socket.id }); });
    on('p2p:signal', (p) => { relayTo(p)?.emit('p2p:signal', { messageId: p.messageId, fromSocket: socket.id, data: p.data }); });

    socket.on('disconnect', () => {
      if (me.kind === 'device') {
        const n = (online.get(me.deviceId) || 1) - 1;
        if (n > 0) online.set(me.deviceId, n);
        else { online.delete(me.deviceId); io.to('fam:' + me.familyId).emit('presence', { deviceId: me.deviceId, online: false }); }
      }
      // A call or room keeps a dropped participant for GRACE seconds, for `hello` to take it back.
      for (const call of db.calls.values()) {
        const p = call.parts.get(me.key);
        if (p?.socketId === socket.id) p.grace = setTimeout(() => leaveCall(call, me.key, 'connection_lost'), GRACE * 1000);
      }
      for (const room of db.rooms.values()) {
        const p = room.members.get(me.key);
        if (p?.socketId === socket.id) p.grace = setTimeout(() => leaveRoom(room, me.key), GRACE * 1000);
      }
    });
  });

  server.on('error', (e) => {
    console.error(e.code === 'EADDRINUSE' ? `port ${PORT} is in use` : e.message);
    process.exit(1);
  });
  server.listen(PORT, 'localhost', () => {
    console.log(`GhanGhan server stand-in on http://localhost:${PORT} (socket.io path /ghan-ghan/socket.io)`);
  });
}
