/*
 * Base for a task that sends a JSON body by POST. i() fills the body: up to three token fields,
 * each gated by its own setting, then whatever the subclass adds in a(JSONObject). a(JSONObject,
 * callback) puts that body into a request built for the subclass's endpoint a() with timeout h().
 * It then hands the request to this.b.S() as a task that passes both kinds of outcome straight to
 * the caller's callback.
 */
package com.applovin.impl.sdk.e;

import com.applovin.impl.sdk.utils.JsonUtils;
import com.applovin.impl.sdk.utils.StringUtils;

import org.json.JSONObject;

public abstract class y extends a_2 {
    public y(String tag, com.applovin.impl.sdk.n_2 sdk) {
        super(tag, sdk);
    }

    /**
     * Hook that i() calls after the shared keys are set, so the subclass sees them already in
     * params and adds its own to the same object.
     */
    public abstract void a(JSONObject params);

    // Builds the shared request body and lets subclasses add their own fields.
    public JSONObject i() {
        JSONObject params = new JSONObject();
        String cuid = this.b.m();
        // cuid needs both its setting and a value that passes StringUtils.isValidString; the two
        // random tokens below check only their settings.
        if (this.b.a(com.applovin.impl.sdk.c.b_2.dt).booleanValue() && StringUtils.isValidString(cuid)) {
            JsonUtils.putString(params, "cuid", cuid);
        }
        if (this.b.a(com.applovin.impl.sdk.c.b_2.dv).booleanValue()) {
            JsonUtils.putString(params, "compass_random_token", this.b.n());
        }
        if (this.b.a(com.applovin.impl.sdk.c.b_2.dx).booleanValue()) {
            JsonUtils.putString(params, "applovin_random_token", this.b.o());
        }
        // Runs last, on the same object that is returned, so the subclass's fields go into the
        // body that i() returns.
        a(params);
        return params;
    }

    public abstract String a();

    public abstract int h();

    public void a(int statusCode) {
        com.applovin.impl.sdk.utils.h_2.a(statusCode, this.b);
    }

    public void a(JSONObject params, com.applovin.impl.sdk.network.b_2.c_2<JSONObject> callback) {
        // Builder fields in order: url and backupUrl both come from h_2 using the endpoint a();
        // parameters come from h_2.e; method is POST; body is params; encodeBody follows the eB
        // setting; emptyResponse is an empty JSONObject; timeoutMillis is h().
        com.applovin.impl.sdk.network.c_2 request = ((com.applovin.impl.sdk.network.c_2.a_2) com.applovin.impl.sdk.network.c_2.a(this.b)
                .a(com.applovin.impl.sdk.utils.h_2.a(a(), this.b)).c(com.applovin.impl.sdk.utils.h_2.b(a(), this.b))
                .a(com.applovin.impl.sdk.utils.h_2.e(this.b)).b("POST").a(params)
                .d(this.b.a(com.applovin.impl.sdk.c.b_2.eB).booleanValue())).a((Object) new JSONObject()).a(h()).a();
        // Both overrides relay their arguments unchanged, one carrying a code, error text and
        // response, the other a response and code.
        u_2<JSONObject> task = new u_2<JSONObject>(request, this.b) {
            @Override
            public void a(int code, String error, JSONObject response) {
                callback.a(code, error, response);
            }

            @Override
            public void a(JSONObject response, int code) {
                callback.a(response, code);
            }
        };
        // Both settings are applied before the task is handed to S().a below, the one place it is
        // submitted.
        task.a(com.applovin.impl.sdk.c.b_2.aU);
        task.b(com.applovin.impl.sdk.c.b_2.aV);
        this.b.S().a(task);
    }
}
