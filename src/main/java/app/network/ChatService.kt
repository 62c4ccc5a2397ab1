package app.network

/** The search API (AZURE_API) that SearchRepository holds; no member of it is called. */
interface ChatService
