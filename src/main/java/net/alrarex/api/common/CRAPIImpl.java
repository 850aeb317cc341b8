/*
 * Implements every endpoint interface in one object, and each endpoint getter returns that same
 * object. Each query method picks a path and optional name/value query pairs. get then wraps them,
 * with the current secret, into a RestActionImpl that turns the response into the type captured by
 * an anonymous TypeToken. init must run before getInstance. setSecret only affects actions created
 * after it, because get copies the secret into each action.
 */
package net.alrarex.api.common;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.Collection;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import net.alrarex.api.CRAPI;
import net.alrarex.api.common.util.RestActionImpl;
import net.alrarex.api.data.*;
import net.alrarex.api.endpoint.*;
import net.alrarex.api.model.ServerModel;
import net.alrarex.api.util.RestAction;

public class CRAPIImpl extends CRAPI implements DirectEndpoint, ForumEndpoint, LauncherEndpoint, TicketEndpoint, UserEndpoint {

    /**
     * Read once when the instance is built, so the property must be set before init; the value
     * must end in a slash because paths are appended to it directly.
     */
    private final String url = System.getProperty("crapi.url", "http://localhost:8080/");
    private String secret = "";

    public static void init() {
        instance = new CRAPIImpl();
    }

    /**
     * Hides CRAPI.getInstance with a narrower return type; it returns null before init, and the
     * cast throws only if another subclass set the instance.
     */
    public static CRAPIImpl getInstance() {
        return (CRAPIImpl) instance;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }

    /**
     * Query holds alternating names and values, so "userId", 28706 becomes ?userId=28706; the
     * generic type comes from the TypeToken's type argument, which is inferred from the caller's
     * return type.
     */
    private <T> RestAction<T> get(TypeToken<T> type, String path, Object... query) {
        return new RestActionImpl<>(type.getType(), url + path, secret, query);
    }

    public DirectEndpoint getDirectEndpoint() {
        return this;
    }

    public ForumEndpoint getForumEndpoint() {
        return this;
    }

    public LauncherEndpoint getLauncherEndpoint() {
        return this;
    }

    public TicketEndpoint getTicketEndpoint() {
        return this;
    }

    public UserEndpoint getUserEndpoint() {
        return this;
    }

    public RestAction<Collection<ServerModel>> getServers() {
        return get(new TypeToken<>() {}, "direct/servers");
    }

    public RestAction<Collection<String>> getAllGroups() {
        return get(new TypeToken<>() {}, "forum/groups");
    }

    /**
     * The time is converted to whole seconds before sending, so 1700050000000 milliseconds becomes
     * since=1700050000 and any sub-second part is truncated.
     */
    public RestAction<Collection<DonationData>> getLatestDonations(long timestamp, TimeUnit unit) {
        return get(new TypeToken<>() {}, "forum/donations", "since", unit.toSeconds(timestamp));
    }

    public RestAction<Collection<String>> getGroups(int userId) {
        return get(new TypeToken<>() {}, "forum/groups", "userId", userId);
    }

    public RestAction<Collection<PostData>> getLatestPosts(long timestamp, TimeUnit unit) {
        return get(new TypeToken<>() {}, "forum/posts", "since", unit.toSeconds(timestamp));
    }

    public RestAction<PostData> getPost(int postId) {
        return get(new TypeToken<>() {}, "forum/post", "postId", postId);
    }

    public RestAction<IdentityData> getIdentity(long discordId) {
        return get(new TypeToken<>() {}, "forum/identity", "discordId", discordId);
    }

    public RestAction<IdentityData> getIdentity(UUID minecraftUniqueId) {
        return get(new TypeToken<>() {}, "forum/identity", "minecraftUniqueId", minecraftUniqueId);
    }

    public RestAction<IdentityData> getIdentity(String minecraftUsername) {
        return get(new TypeToken<>() {}, "forum/identity", "minecraftUsername", minecraftUsername);
    }

    public RestAction<IdentityData> getIdentity(int userId) {
        return get(new TypeToken<>() {}, "forum/identity", "userId", userId);
    }

    public RestAction<Collection<String>> getUsersOfGroup(String groupName) {
        return get(new TypeToken<>() {}, "forum/users", "group", groupName);
    }

    public RestAction<JsonObject> getPackages() {
        return get(new TypeToken<>() {}, "launcher/packages");
    }

    public RestAction<JsonObject> getOpenTickets() {
        return get(new TypeToken<>() {}, "ticket/open");
    }

    public RestAction<JsonObject> getTicket(int ticketId) {
        return get(new TypeToken<>() {}, "ticket/ticket", "ticketId", ticketId);
    }

    public RestAction<Long> getBalance(UUID minecraftUniqueId) {
        return get(new TypeToken<>() {}, "user/balance", "minecraftUniqueId", minecraftUniqueId);
    }

    public RestAction<Collection<PunishmentData>> getAddressPunishments(String address) {
        return get(new TypeToken<>() {}, "user/punishments", "address", address);
    }

    public RestAction<PunishmentData> getUserPunishments(UUID minecraftUniqueId) {
        return get(new TypeToken<>() {}, "user/punishment", "uniqueId", minecraftUniqueId);
    }
}
