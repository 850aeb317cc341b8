package net.alrarex.api.endpoint;

import java.util.Collection;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import net.alrarex.api.data.DonationData;
import net.alrarex.api.data.IdentityData;
import net.alrarex.api.data.PostData;
import net.alrarex.api.util.RestAction;

/**
 * The endpoint to retrieve forum data.
 */
public interface ForumEndpoint
{
    /**
     * Gets all group names.
     *
     * @return The RestAction.
     */
    RestAction<Collection<String>> getAllGroups();

    /**
     * Gets the donations since a time.
     *
     * @return The RestAction.
     */
    RestAction<Collection<DonationData>> getLatestDonations(long timestamp, TimeUnit unit);

    /**
     * Gets a user's group names.
     *
     * @return The RestAction.
     */
    RestAction<Collection<String>> getGroups(int userId);

    /**
     * Gets the posts since a time.
     *
     * @return The RestAction.
     */
    RestAction<Collection<PostData>> getLatestPosts(long timestamp, TimeUnit unit);

    /**
     * Gets a single post.
     *
     * @return The RestAction.
     */
    RestAction<PostData> getPost(int postId);

    /**
     * Gets an identity by discord id.
     *
     * @return The RestAction.
     */
    RestAction<IdentityData> getIdentity(long discordId);

    /**
     * Gets an identity by minecraft unique id.
     *
     * @return The RestAction.
     */
    RestAction<IdentityData> getIdentity(UUID minecraftUniqueId);

    /**
     * Gets an identity by minecraft username.
     *
     * @return The RestAction.
     */
    RestAction<IdentityData> getIdentity(String minecraftUsername);

    /**
     * Gets an identity by user id.
     *
     * @return The RestAction.
     */
    RestAction<IdentityData> getIdentity(int userId);

    /**
     * Gets the minecraft usernames in a group.
     *
     * @return The RestAction.
     */
    RestAction<Collection<String>> getUsersOfGroup(String groupName);
}
