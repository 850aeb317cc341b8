/*
 * Runs a sequence of calls against the API client and prints each result to standard output. main
 * sets up the client, then calls the five process methods in a fixed order. Each process method
 * first builds its RestAction objects through CRAPI.getInstance(), then resolves them with sync()
 * inside a single try block, serializing most results with Gson. An exception stops the rest of
 * that group's prints but not the groups that follow. The static fields are the shared query
 * arguments.
 */
package net.alrarex.api.common;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Collection;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import net.alrarex.api.CRAPI;
import net.alrarex.api.data.DonationData;
import net.alrarex.api.data.IdentityData;
import net.alrarex.api.data.PostData;
import net.alrarex.api.data.PunishmentData;
import net.alrarex.api.model.ServerModel;
import net.alrarex.api.util.RestAction;

public class Main {

    /**
     * Fixed query arguments used by the process methods; minecraftUniqueId is used by both the
     * forum identity lookup and the user endpoint calls.
     */
    private static final String address = "";
    private static final long discordId = 0L;
    private static final String groupName = "";
    private static final int postId = 1;
    private static final int ticketId = 1;
    private static final long timestamp = 0L;
    private static final UUID minecraftUniqueId = null;
    private static final String minecraftUsername = "";
    private static final int userId = 28706;

    public static void main(String[] args) {
        // Initialization and the secret come first, so every endpoint call below runs on a client
        // that is already set up.
        CRAPIImpl.init();
        CRAPIImpl.getInstance().setSecret("");

        // Each group has its own try/catch, so a failure in one group is printed and the next
        // group still runs.
        processDirect();
        processForum();
        processLauncher();
        processTicket();
        processUser();
    }

    private static void processDirect() {
        System.out.println("Processing Direct...");
        // Only the action is built here; the result is obtained by sync() inside the try below.
        RestAction<Collection<ServerModel>> servers = CRAPI.getInstance().getDirectEndpoint().getServers();

        try {
            // A new Gson instance is created for each result, only to turn it into JSON text for
            // printing.
            System.out.println("Servers: " + new Gson().toJson(servers.sync()));
        } catch(Exception ex) {
            ex.printStackTrace();
        }
    }

    private static void processForum() {
        System.out.println("Processing Forum...");

        RestAction<Collection<String>> allGroups = CRAPI.getInstance().getForumEndpoint().getAllGroups();
        // The timestamp is passed with an explicit unit, so the endpoint is told it is in
        // milliseconds.
        RestAction<Collection<DonationData>> latestDonations = CRAPI.getInstance().getForumEndpoint().getLatestDonations(timestamp, TimeUnit.MILLISECONDS);
        RestAction<Collection<String>> groups = CRAPI.getInstance().getForumEndpoint().getGroups(userId);
        RestAction<Collection<PostData>> latestPosts = CRAPI.getInstance().getForumEndpoint().getLatestPosts(timestamp, TimeUnit.MILLISECONDS);
        RestAction<PostData> post = CRAPI.getInstance().getForumEndpoint().getPost(postId);
        // getIdentity is overloaded, and Java picks the overload from the argument's static type:
        // long here, then UUID, String and int for userId.
        RestAction<IdentityData> identityDiscord = CRAPI.getInstance().getForumEndpoint().getIdentity(discordId);
        RestAction<IdentityData> identityMinecraftUniqueId = CRAPI.getInstance().getForumEndpoint().getIdentity(minecraftUniqueId);
        RestAction<IdentityData> identityMinecraftUsername = CRAPI.getInstance().getForumEndpoint().getIdentity(minecraftUsername);
        RestAction<IdentityData> identityUserId = CRAPI.getInstance().getForumEndpoint().getIdentity(userId);
        RestAction<Collection<String>> users = CRAPI.getInstance().getForumEndpoint().getUsersOfGroup(groupName);

        // The sync() calls resolve in the order written; if one throws, the prints after it in
        // this block are skipped.
        try {
            System.out.println("AllGroups: " + new Gson().toJson(allGroups.sync()));
            System.out.println("LatestDonations: " + new Gson().toJson(latestDonations.sync()));
            System.out.println("Groups: " + new Gson().toJson(groups.sync()));
            System.out.println("LatestPosts: " + new Gson().toJson(latestPosts.sync()));
            System.out.println("Post: " + new Gson().toJson(post.sync()));
            System.out.println("IdentityDiscord: " + new Gson().toJson(identityDiscord.sync()));
            System.out.println("IdentityMinecraftUniqueId: " + new Gson().toJson(identityMinecraftUniqueId.sync()));
            System.out.println("IdentityMinecraftUsername: " + new Gson().toJson(identityMinecraftUsername.sync()));
            System.out.println("IdentityUserId: " + new Gson().toJson(identityUserId.sync()));
            System.out.println("Users: " + new Gson().toJson(users.sync()));
        } catch(Exception ex) {
            ex.printStackTrace();
        }
    }

    private static void processLauncher() {
        System.out.println("Processing Launcher...");
        // Packages come back as a raw JsonObject rather than a typed data class.
        RestAction<JsonObject> packages = CRAPI.getInstance().getLauncherEndpoint().getPackages();

        try {
            System.out.println("Packages: " + new Gson().toJson(packages.sync()));
        } catch(Exception ex) {
            ex.printStackTrace();
        }
    }

    private static void processTicket() {
        System.out.println("Processing Ticket...");
        RestAction<JsonObject> openTickets = CRAPI.getInstance().getTicketEndpoint().getOpenTickets();
        // ticketId selects a single ticket, while getOpenTickets takes no argument.
        RestAction<JsonObject> ticket = CRAPI.getInstance().getTicketEndpoint().getTicket(ticketId);

        try {
            System.out.println("OpenTickets: " + new Gson().toJson(openTickets.sync()));
            System.out.println("Ticket: " + new Gson().toJson(ticket.sync()));
        } catch(Exception ex) {
            ex.printStackTrace();
        }
    }

    private static void processUser() {
        System.out.println("Processing User...");
        // The balance is a Long, so it is printed through string concatenation rather than through
        // Gson.
        RestAction<Long> balance = CRAPI.getInstance().getUserEndpoint().getBalance(minecraftUniqueId);
        RestAction<Collection<PunishmentData>> addressPunishments = CRAPI.getInstance().getUserEndpoint().getAddressPunishments(address);
        // Lookup by unique id yields one PunishmentData, while lookup by address yields a
        // collection.
        RestAction<PunishmentData> userPunishments = CRAPI.getInstance().getUserEndpoint().getUserPunishments(minecraftUniqueId);

        try {
            System.out.println("Balance: " + balance.sync());
            System.out.println("AddressPunishment: " + new Gson().toJson(addressPunishments.sync()));
            System.out.println("UserPunishment: " + new Gson().toJson(userPunishments.sync()));
        } catch(Exception ex) {
            ex.printStackTrace();
        }
    }
}
