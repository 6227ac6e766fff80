/*
 * Exercises the /q/health endpoints by registering checks at runtime through HealthRegistries and
 * reading the JSON bodies as text. The first two tests remove their checks in finally blocks so
 * that later requests see the earlier state.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.smallrye.health.api.HealthRegistry;
import io.smallrye.health.api.HealthType;
import io.smallrye.health.registry.HealthRegistries;

import java.net.http.HttpResponse;
import java.util.Map;

import org.eclipse.microprofile.health.HealthCheckResponse;
import org.junit.jupiter.api.Test;

class HealthTest {

    /**
     * The status is asserted before the body is returned, and the failure message carries both the
     * path and the body.
     */
    private static String body(String path, int status) throws Exception {
        HttpResponse<String> response = RunningApp.send("GET", path);
        assertEquals(status, response.statusCode(), path + ": " + response.body());
        return response.body();
    }

    private static boolean lists(String body, String check) {
        // This matches only the pretty-printed form with a space after the colon; a compact body
        // would never match.
        return body.contains("\"name\": \"" + check + "\"");
    }

    @Test
    void downReadinessCheckFailsHealthAndReadinessOnly() throws Exception {
        // Precondition: everything reports UP before the failing check is added.
        assertTrue(body("/q/health", 200).contains("\"status\": \"UP\""));
        HealthRegistry readiness = HealthRegistries.getRegistry(HealthType.READINESS);
        // The check is registered under the id "down" but reports the name "database"; remove uses
        // the id.
        readiness.register("down", () -> HealthCheckResponse.down("database"));
        try {
            for (String path : new String[] {"/q/health", "/q/health/ready"}) {
                String body = body(path, 503);
                assertTrue(body.contains("\"status\": \"DOWN\"") && lists(body, "database"), body);
            }
            // Liveness stays 200 because the failing check exists only in the readiness registry.
            assertFalse(lists(body("/q/health/live", 200), "database"));
        } finally {
            readiness.remove("down");
        }
    }

    @Test
    void eachKindShowsOnlyItsOwnChecks() throws Exception {
        Map<HealthType, String> paths = Map.of(HealthType.LIVENESS, "/q/health/live", HealthType.READINESS, "/q/health/ready",
                HealthType.STARTUP, "/q/health/started", HealthType.WELLNESS, "/q/health/well");
        // Each check's id and reported name are the enum name, for example LIVENESS, so lists can
        // find it by type.
        paths.forEach((type, path) -> HealthRegistries.getRegistry(type).register(type.name(), () -> HealthCheckResponse.up(type.name())));
        try {
            String all = body("/q/health", 200);
            for (Map.Entry<HealthType, String> path : paths.entrySet()) {
                String body = body(path.getValue(), 200);
                assertTrue(lists(all, path.getKey().name()), all);
                for (HealthType type : paths.keySet()) {
                    // For /q/health/ready, only READINESS must be listed; LIVENESS, STARTUP and
                    // WELLNESS must not be.
                    assertEquals(type == path.getKey(), lists(body, type.name()), path.getValue() + ": " + body);
                }
            }
        } finally {
            paths.keySet().forEach(type -> HealthRegistries.getRegistry(type).remove(type.name()));
        }
    }

    @Test
    void groupCheckShowsOnItsGroupAndAllGroups() throws Exception {
        HealthRegistries.getHealthGroupRegistry("g1").register("grouped", () -> HealthCheckResponse.up("grouped"));
        assertTrue(lists(body("/q/health/group/g1", 200), "grouped"));
        assertTrue(lists(body("/q/health/group", 200), "grouped"));
        // Group g2 has no checks registered, yet it still answers 200.
        assertFalse(lists(body("/q/health/group/g2", 200), "grouped"));
    }
}
