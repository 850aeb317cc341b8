/*
 * Holds one forum post as Gson reads it, with no accessors.
 */
package net.alrarex.api.data;

/**
 * A forum post.
 */
public class PostData
{
    private int postId;
    private int userId;
    private String title;
    private long timestamp;
}
