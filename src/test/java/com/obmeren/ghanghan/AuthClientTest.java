package com.obmeren.ghanghan;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.Collections;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.ApiException;
import unnamed.AuthClient;
import unnamed.UserProfile;

/** The app's API client, started through GhanGhanApp, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AuthClientTest {
    private GhanGhanApp app;
    private AuthClient api;
    private final String email = "p" + System.nanoTime() + "@example.com";

    @Before
    public void start() {
        app = (GhanGhanApp) RuntimeEnvironment.getApplication();
        api = app.getApi();
    }

    @Test
    public void signUpThenLoginFillsTheSession() throws Exception {
        String phone = String.valueOf(System.nanoTime() % 10_000_000_000L + 10_000_000_000L).substring(1);
        JSONObject form = new JSONObject().put("name", "Asha").put("email", email).put("phone", phone).put("familyName", "Oak");
        JSONObject sent = (JSONObject) run((s, c) -> api.executeRequest("POST", "/api/auth/register/send-code", form,
                null, Collections.emptyMap(), c));
        String id = sent.getString("id");
        JSONArray outbox = new JSONArray(server("GET", "/test/outbox?to=" + email, null));
        String code = outbox.getJSONObject(outbox.length() - 1).getString("code");
        run((s, c) -> api.verifyRegistration(id, code, "secret-1", "MUMMA", c));
        run((s, c) -> api.logout(c));
        assertNull(api.getSessionState().getValue());

        run((s, c) -> api.login(" " + email + " ", "secret-1", c));
        UserProfile session = api.getSessionState().getValue();
        assertEquals(email, session.getCurrentUser().getString("email"));
        assertEquals("Oak", session.getCurrentFamily().getString("name"));
        assertEquals(1, session.getFamilies().size());
        assertEquals(session.currentFamilyId(), session.getFamilies().get(0).getId());
        assertTrue(session.getFamilies().get(0).isOwner());
    }

    @Test
    public void wrongPasswordFailsWithInvalidCredentials() throws Exception {
        seedParent();
        ApiException e = failure((s, c) -> api.login(email, "not-the-password", c));
        assertEquals("INVALID_CREDENTIALS", e.getErrorCode());
        assertEquals(401, e.getStatusCode());
        assertNull(api.getSessionState().getValue());
    }

    @Test
    public void expiredAccessTokenIsRefreshedThroughTheCookie() throws Exception {
        seedParent();
        run((s, c) -> api.login(email, "secret-1", c));
        String before = (String) run((s, c) -> api.accessToken(c));
        Field expiry = AuthClient.class.getDeclaredField("tokenExpiryMillis");
        expiry.setAccessible(true);
        expiry.setLong(api, System.currentTimeMillis() - 1);

        JSONObject rename = new JSONObject().put("name", "Renamed");
        JSONObject reply = (JSONObject) run((s, c) -> api.request("PATCH", "/api/me", rename, c));
        assertEquals("Renamed", reply.getJSONObject("user").getString("name"));
        assertNotEquals(before, run((s, c) -> api.accessToken(c)));
        assertNotNull(api.getSessionState().getValue());
    }

    @Test
    public void postWithoutCsrfCookieFetchesItFirst() throws Exception {
        seedParent();
        assertNull(api.getTokenStore().getCsrfToken());
        run((s, c) -> api.login(email, "secret-1", c));
        assertNotNull(api.getTokenStore().getCsrfToken());
        assertNotNull(api.getSessionState().getValue());
    }

    private void seedParent() throws Exception {
        server("POST", "/test/users", new JSONObject().put("email", email).put("password", "secret-1").put("name", "Ravi"));
    }

    // The stand-in's test routes, reached without the app's client so its cookies stay untouched.
    private String server(String method, String path, JSONObject body) throws Exception {
        RequestBody rb = body == null ? null : RequestBody.create(body.toString(), MediaType.get("application/json"));
        Request req = new Request.Builder().url(app.getString(R.string.server_origin) + path).method(method, rb).build();
        try (Response r = new OkHttpClient().newCall(req).execute()) {
            assertTrue(r.isSuccessful());
            return r.body().string();
        }
    }

    private static Object run(Function2<CoroutineScope, Continuation<? super Object>, Object> block) throws Exception {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    private static ApiException failure(Function2<CoroutineScope, Continuation<? super Object>, Object> block) {
        try {
            run(block);
        } catch (Exception e) {
            if (e instanceof ApiException) return (ApiException) e;
            throw new AssertionError(e);
        }
        throw new AssertionError("no ApiException");
    }
}
