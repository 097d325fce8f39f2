package com.evnelia.ardraw.di

/**
 * Holds the token sent as "Authorization: token <token>" to the categories server; the same
 * placeholder value PreviewFragment sends with template pictures.
 */
class AuthTokenManager {
    /**
     * Fixed at construction. NetWorkModule provides one singleton instance.
     */
    val token: String = "YOUR_ACCESS_TOKEN"
}
