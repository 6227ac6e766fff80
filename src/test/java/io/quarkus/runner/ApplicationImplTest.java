/*
 * Sends HTTP requests to the program started once by RunningApp and checks routing: unmatched
 * paths, static JSON files, the /api prefix handled by RESTEasy, and CORS preflight.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.quarkus.runtime.Application;

import java.net.http.HttpResponse;

import org.junit.jupiter.api.Test;

class ApplicationImplTest {

    @Test
    void startsAndServesOnTheConfiguredPort() throws Exception {
        // An unmatched path outside /api is expected to get the default not-found page; the body
        // is passed as the assertion message so that it is shown on failure.
        HttpResponse<String> response = RunningApp.send("GET", "/elsewhere");
        assertTrue(Application.currentApplication().isStarted());
        assertEquals(404, response.statusCode());
        assertTrue(response.body().contains("Resource not found"), response.body());
    }

    @Test
    void servesKnownJsonFilesOnly() throws Exception {
        HttpResponse<String> known = RunningApp.send("GET", "/mysql.json");
        assertEquals(200, known.statusCode());
        assertEquals("application/json", known.headers().firstValue("content-type").orElse(""));
        assertEquals("{\"database\": \"MySQL\"}", known.body().trim());
        // An unknown .json name must give 404, not an empty 200.
        assertEquals(404, RunningApp.send("GET", "/nothing.json").statusCode());
    }

    @Test
    void apiPathsReachResteasy() throws Exception {
        for (String path : new String[] {"/api", "/api/anything"}) {
            HttpResponse<String> response = RunningApp.send("GET", path);
            assertEquals(404, response.statusCode(), path);
            // Under /api, an unmatched path gets a 404 with an empty body rather than the
            // not-found page, which shows the request reached RESTEasy.
            assertEquals("", response.body(), path);
        }
    }

    @Test
    void corsPreflightAllowsOnlyConfiguredOrigin() throws Exception {
        HttpResponse<String> allowed = RunningApp.send("OPTIONS", "/api/x",
                "Origin", "http://a.example", "Access-Control-Request-Method", "GET");
        assertEquals("http://a.example", allowed.headers().firstValue("access-control-allow-origin").orElse(null));
        HttpResponse<String> refused = RunningApp.send("OPTIONS", "/api/x",
                "Origin", "http://b.example", "Access-Control-Request-Method", "GET");
        assertEquals(403, refused.statusCode());
    }
}
