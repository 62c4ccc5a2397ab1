package app.consent

/** The body of the loan-consent request; no caller sets a field of it. */
class LoanConsent
