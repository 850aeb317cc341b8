/*
 * Runs each endpoint against a local Python stub server that is started once per class. For each
 * call it compares the JSON that Gson writes back from the parsed result with text built from a
 * fixture file or written inline. start must set the URL property before init, and the secret
 * before any action is created. The failures test checks both the async error path and that an
 * action keeps the secret it was built with.
 */
package net.alrarex.api.common;

import static org.junit.Assert.*;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.FileReader;
import java.util.Scanner;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import net.alrarex.api.CRAPI;
import net.alrarex.api.endpoint.ForumEndpoint;
import net.alrarex.api.util.RestAction;

import org.junit.*;

public class CRAPIImplTest {

    private static final UUID alice = new UUID(1, 1);
    private static Process server;
    private static JsonObject data;
    private static CRAPI api;

    @BeforeClass
    public static void start() throws Exception {
        server = new ProcessBuilder("python3", "stubs/api_server.py", "0", "secret").start();
        // The stub's first output line is its port; the property must be set before init because
        // CRAPIImpl reads it at construction.
        System.setProperty("crapi.url", "http://localhost:" + new Scanner(server.getInputStream()).nextLine() + "/");
        CRAPIImpl.init();
        CRAPIImpl.getInstance().setSecret("secret");
        api = CRAPI.getInstance();
        data = new Gson().fromJson(new FileReader("stubs/api_data.json"), JsonObject.class);
    }

    @AfterClass
    public static void stop() {
        server.destroy();
    }

    private static void check(Object expected, RestAction<?> action) throws Exception {
        // Compares text, so field order in the data classes must match the fixture's key order;
        // for example, getBalance must yield 1500 to equal "1500".
        assertEquals(expected.toString(), new Gson().toJson(action.sync()));
    }

    private static String record(String key, int index) {
        // Returns one element of a fixture array as compact JSON.
        return data.getAsJsonArray(key).get(index).toString();
    }

    @Test
    public void forum() throws Exception {
        ForumEndpoint forum = api.getForumEndpoint();
        check("[\"Admin\",\"Member\",\"Donor\"]", forum.getAllGroups());
        check("[\"Admin\",\"Member\"]", forum.getGroups(28706));
        check("[" + record("donations", 1) + "]", forum.getLatestDonations(1700050000000L, TimeUnit.MILLISECONDS));
        check("[" + record("posts", 1) + "]", forum.getLatestPosts(1700050000L, TimeUnit.SECONDS));
        check(record("posts", 0), forum.getPost(1));
        String identity = "{\"userId\":28706,\"discordId\":4020188931641507,\"minecraftUniqueId\":\"" + alice + "\",\"minecraftUsername\":\"Alice\"}";
        check(identity, forum.getIdentity(4020188931641507L));
        check(identity, forum.getIdentity(alice));
        check(identity, forum.getIdentity("Alice"));
        check(identity, forum.getIdentity(28706));
        check("[\"Bob\"]", forum.getUsersOfGroup("Donor"));
    }

    @Test
    public void directLauncherTicketAndUser() throws Exception {
        check(data.get("servers"), api.getDirectEndpoint().getServers());
        check(data.get("packages"), api.getLauncherEndpoint().getPackages());
        check("{\"tickets\":[" + record("tickets", 0) + "]}", api.getTicketEndpoint().getOpenTickets());
        check(record("tickets", 1), api.getTicketEndpoint().getTicket(2));
        check(1500, api.getUserEndpoint().getBalance(alice));
        check(data.get("punishments"), api.getUserEndpoint().getAddressPunishments("203.0.113.7"));
        check(record("punishments", 0), api.getUserEndpoint().getUserPunishments(new UUID(2, 2)));
    }

    @Test
    public void failures() throws Exception {
        CompletableFuture<Throwable> failure = new CompletableFuture<>();
        // Completing with null on success makes the later getMessage call throw, so an unexpected
        // success still fails the test.
        api.getForumEndpoint().getPost(99).async(post -> failure.complete(null), failure::complete);
        assertTrue(failure.get(10, TimeUnit.SECONDS).getMessage().startsWith("HTTP 404"));
        CRAPIImpl.getInstance().setSecret("wrong");
        // The action is built while the wrong secret is set; restoring the secret afterwards does
        // not change its header, so sync still gets a 401.
        RestAction<?> servers = api.getDirectEndpoint().getServers();
        CRAPIImpl.getInstance().setSecret("secret");
        assertTrue(assertThrows(Exception.class, servers::sync).getMessage().startsWith("HTTP 401"));
    }
}
