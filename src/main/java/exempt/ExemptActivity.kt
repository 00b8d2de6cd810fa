package exempt

/** Marks an activity that the permission dialog's "know" button leaves open (RalroZaPermissionUtilK). */
interface ExemptActivity
