package com.norsalix.art.model;

import java.io.Serializable;

/**
 * The user who made a user-made picture. Stored as JSON in the owner column of resource_status;
 * the app reads no member of it.
 */
public class Owner implements Serializable {
}
