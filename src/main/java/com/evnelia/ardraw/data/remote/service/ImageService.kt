package com.evnelia.ardraw.data.remote.service

/**
 * Service for the template pictures. The app loads them through Glide straight from each
 * CategoryDetail url, so no call is declared here; RemoteData only holds it.
 */
interface ImageService
