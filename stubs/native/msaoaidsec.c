/* Stand-in for libmsaoaidsec, the MSA OAID SDK's native part: the stand-in SDK (stubs/java/com/bun)
 * needs nothing from it; WelcomePresenter loads it before asking for the ids. */
int msaoaidsec_stand_in;
