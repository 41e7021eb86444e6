/*
 * Sets up one SQLite database for the DBFlow ORM and ties 38 model classes to it. The constructor
 * runs in two phases. First it records this definition in the DatabaseHolder as the owner of each
 * model class. Then, for each class, it fills the inherited models collection, the table-name map
 * and the two adapter maps. The overriding getters that follow return fixed answers that DBFlow
 * reads about the database: its name, version 1, storage that is not in memory, and foreign keys,
 * consistency checks and backups all turned off.
 */
package com.raizlabs.android.dbflow.config;

import Models.Categories;
import Models.Categories_Adapter;
import Models.Categories_Container;
import Models.ContactGPSList;
import Models.ContactGPSList_Adapter;
import Models.ContactGPSList_Container;
import Models.ContactList;
import Models.ContactList_Adapter;
import Models.ContactList_Container;
import Models.ContactSelection;
import Models.ContactSelection_Adapter;
import Models.ContactSelection_Container;
import Models.Cover;
import Models.Cover_Adapter;
import Models.Cover_Container;
import Models.CustomPre;
import Models.CustomPre_Adapter;
import Models.CustomPre_Container;
import Models.DBModels.AdditionalUsersForVisit;
import Models.DBModels.AdditionalUsersForVisit_Adapter;
import Models.DBModels.AdditionalUsersForVisit_Container;
import Models.DBModels.ContactProd;
import Models.DBModels.ContactProd_Adapter;
import Models.DBModels.ContactProd_Container;
import Models.DBModels.ContactReason;
import Models.DBModels.ContactReason_Adapter;
import Models.DBModels.ContactReason_Container;
import Models.DBModels.ContactTypeLimits;
import Models.DBModels.ContactTypeLimits_Adapter;
import Models.DBModels.ContactTypeLimits_Container;
import Models.DBModels.DeletedGpsWeekdays;
import Models.DBModels.DeletedGpsWeekdays_Adapter;
import Models.DBModels.DeletedGpsWeekdays_Container;
import Models.DBModels.FactOfflineVisit;
import Models.DBModels.FactOfflineVisit_Adapter;
import Models.DBModels.FactOfflineVisit_Container;
import Models.DBModels.FactSignatureLog;
import Models.DBModels.FactSignatureLog_Adapter;
import Models.DBModels.FactSignatureLog_Container;
import Models.DBModels.GPSDATA;
import Models.DBModels.GPSDATA_Adapter;
import Models.DBModels.GPSDATA_Container;
import Models.DBModels.Holidays;
import Models.DBModels.Holidays_Adapter;
import Models.DBModels.Holidays_Container;
import Models.DBModels.Samples;
import Models.DBModels.Samples_Adapter;
import Models.DBModels.Samples_Container;
import Models.DBModels.StaySave;
import Models.DBModels.StaySave_Adapter;
import Models.DBModels.StaySave_Container;
import Models.DBModels.Types;
import Models.DBModels.Types_Adapter;
import Models.DBModels.Types_Container;
import Models.DBModels.VisitProd;
import Models.DBModels.VisitProd_Adapter;
import Models.DBModels.VisitProd_Container;
import Models.DBModels.VisitReason;
import Models.DBModels.VisitReason_Adapter;
import Models.DBModels.VisitReason_Container;
import Models.DBModels.VisitTypes;
import Models.DBModels.VisitTypes_Adapter;
import Models.DBModels.VisitTypes_Container;
import Models.DBModels.VisitedContact;
import Models.DBModels.VisitedContact_Adapter;
import Models.DBModels.VisitedContact_Container;
import Models.DBModels.WaitingProsess;
import Models.DBModels.WaitingProsess_Adapter;
import Models.DBModels.WaitingProsess_Container;
import Models.DocUnitList;
import Models.DocUnitList_Adapter;
import Models.DocUnitList_Container;
import Models.Fields;
import Models.Fields_Adapter;
import Models.Fields_Container;
import Models.Forms;
import Models.Forms_Adapter;
import Models.Forms_Container;
import Models.LogContact;
import Models.LogContact_Adapter;
import Models.LogContact_Container;
import Models.LogPresentation;
import Models.LogPresentation_Adapter;
import Models.LogPresentation_Container;
import Models.Modules;
import Models.Modules_Adapter;
import Models.Modules_Container;
import Models.Options;
import Models.Options_Adapter;
import Models.Options_Container;
import Models.PlannedContact;
import Models.PlannedContact_Adapter;
import Models.PlannedContact_Container;
import Models.PresentationDesc;
import Models.PresentationDesc_Adapter;
import Models.PresentationDesc_Container;
import Models.PresentationOrder;
import Models.PresentationOrder_Adapter;
import Models.PresentationOrder_Container;
import Models.Presentations;
import Models.Presentations_Adapter;
import Models.Presentations_Container;
import Models.Products;
import Models.Products_Adapter;
import Models.Products_Container;
import Models.QAnswer;
import Models.QAnswer_Adapter;
import Models.QAnswer_Container;
import Models.Questions;
import Models.Questions_Adapter;
import Models.Questions_Container;
import Models.User;
import Models.User_Adapter;
import Models.User_Container;

import Util.AppDatabase;

/**
 * DatabaseDefinition subclass that answers for the AppDatabase class. Its behaviour comes only
 * from the inherited collections filled in the constructor and from the constant getters. Any
 * change to the set of tables or to the database settings is therefore made in this class.
 */
public final class AppDatabaseAppDatabase_Database extends DatabaseDefinition {
    /**
     * Takes the holder that routes model classes to their database. The same holder is also handed
     * to every adapter and container built below. Both phases walk the classes in the same order.
     * Leaving a class out of either phase leaves it half registered. For example, it could be
     * known to the holder but have no adapter in this definition.
     */
    public AppDatabaseAppDatabase_Database(DatabaseHolder databaseHolder) {
        // Maps CustomPre to this definition inside the holder, and each line in this run does the
        // same for one class. This lets code that holds only a model class find the database it
        // belongs to. A new table class needs a line here as well as a block below.
        databaseHolder.putDatabaseForTable(CustomPre.class, this);
        databaseHolder.putDatabaseForTable(ContactTypeLimits.class, this);
        databaseHolder.putDatabaseForTable(ContactReason.class, this);
        databaseHolder.putDatabaseForTable(AdditionalUsersForVisit.class, this);
        databaseHolder.putDatabaseForTable(Categories.class, this);
        databaseHolder.putDatabaseForTable(DocUnitList.class, this);
        databaseHolder.putDatabaseForTable(Types.class, this);
        databaseHolder.putDatabaseForTable(WaitingProsess.class, this);
        databaseHolder.putDatabaseForTable(ContactSelection.class, this);
        databaseHolder.putDatabaseForTable(Forms.class, this);
        databaseHolder.putDatabaseForTable(PresentationOrder.class, this);
        databaseHolder.putDatabaseForTable(VisitReason.class, this);
        databaseHolder.putDatabaseForTable(GPSDATA.class, this);
        databaseHolder.putDatabaseForTable(ContactList.class, this);
        databaseHolder.putDatabaseForTable(VisitedContact.class, this);
        databaseHolder.putDatabaseForTable(StaySave.class, this);
        databaseHolder.putDatabaseForTable(LogContact.class, this);
        databaseHolder.putDatabaseForTable(Fields.class, this);
        databaseHolder.putDatabaseForTable(QAnswer.class, this);
        databaseHolder.putDatabaseForTable(ContactProd.class, this);
        databaseHolder.putDatabaseForTable(Modules.class, this);
        databaseHolder.putDatabaseForTable(PresentationDesc.class, this);
        databaseHolder.putDatabaseForTable(Samples.class, this);
        databaseHolder.putDatabaseForTable(Questions.class, this);
        databaseHolder.putDatabaseForTable(LogPresentation.class, this);
        databaseHolder.putDatabaseForTable(Products.class, this);
        databaseHolder.putDatabaseForTable(Presentations.class, this);
        databaseHolder.putDatabaseForTable(Options.class, this);
        databaseHolder.putDatabaseForTable(FactSignatureLog.class, this);
        databaseHolder.putDatabaseForTable(PlannedContact.class, this);
        databaseHolder.putDatabaseForTable(Holidays.class, this);
        databaseHolder.putDatabaseForTable(Cover.class, this);
        databaseHolder.putDatabaseForTable(ContactGPSList.class, this);
        databaseHolder.putDatabaseForTable(VisitProd.class, this);
        databaseHolder.putDatabaseForTable(User.class, this);
        databaseHolder.putDatabaseForTable(DeletedGpsWeekdays.class, this);
        databaseHolder.putDatabaseForTable(FactOfflineVisit.class, this);
        // Ends the holder run of 38 classes. They follow the same list and order as the blocks
        // below, so comparing the two runs side by side shows any class that lacks one of its two
        // registrations.
        databaseHolder.putDatabaseForTable(VisitTypes.class, this);
        // Each registration block runs four steps for one class. It adds the class to models, maps
        // its table name to the class, and creates and stores its adapter and its container
        // adapter, each keyed by the same class object. For CustomPre this leaves models holding
        // CustomPre.class, modelTableNames mapping "CustomPre" to it, and one CustomPre_Adapter
        // and one CustomPre_Container, both built with this holder and this definition.
        this.models.add(CustomPre.class);
        // The table-name key is the class's simple name written as a string literal, so it does
        // not follow a rename of the class. Renaming CustomPre would leave the key as "CustomPre"
        // unless this text is changed too.
        this.modelTableNames.put("CustomPre", CustomPre.class);
        // Adapters receive both the holder and this definition while it is still being built. At
        // this point the holder already knows all 38 classes, but this definition's maps hold only
        // the blocks that came before this one.
        this.modelAdapters.put(CustomPre.class, new CustomPre_Adapter(databaseHolder, this));
        // Stored in a map separate from modelAdapters, though both use the class object as key.
        // Dropping this line would leave the container lookup for CustomPre empty while its
        // adapter is still found.
        this.modelContainerAdapters.put(CustomPre.class, new CustomPre_Container(databaseHolder, this));
        this.models.add(ContactTypeLimits.class);
        this.modelTableNames.put("ContactTypeLimits", ContactTypeLimits.class);
        this.modelAdapters.put(ContactTypeLimits.class, new ContactTypeLimits_Adapter(databaseHolder, this));
        this.modelContainerAdapters.put(ContactTypeLimits.class, new ContactTypeLimits_Container(databaseHolder, this));
        this.models.add(ContactReason.class);
        this.modelTableNames.put("ContactReason", ContactReason.class);
        this.modelAdapters.put(ContactReason.class, new ContactReason_Adapter(databaseHolder, this));
        this.modelContainerAdapters.put(ContactReason.class, new ContactReason_Container(databaseHolder, this));
        this.models.add(AdditionalUsersForVisit.class);
        this.modelTableNames.put("AdditionalUsersForVisit", AdditionalUsersForVisit.class);
        this.modelAdapters.put(AdditionalUsersForVisit.class, new AdditionalUsersForVisit_Adapter(databaseHolder, this));
        this.modelContainerAdapters.put(AdditionalUsersForVisit.class, new AdditionalUsersForVisit_Container(databaseHolder, this));
        this.models.add(Categories.class);
        this.modelTableNames.put("Categories", Categories.class);
        this.modelAdapters.put(Categories.class, new Categories_Adapter(databaseHolder, this));
        this.modelContainerAdapters.put(Categories.class, new Categories_Container(databaseHolder, this));
        this.models.add(DocUnitList.class);
        this.modelTableNames.put("DocUnitList", DocUnitList.class);
        this.modelAdapters.put(DocUnitList.class, new DocUnitList_Adapter(databaseHolder, this));
        this.modelContainerAdapters.put(DocUnitList.class, new DocUnitList_Container(databaseHolder, this));
        this.models.add(Types.class);
        this.modelTableNames.put("Types", Types.class);
        this.modelAdapters.put(Types.class, new Types_Adapter(databaseHolder, this));
        this.modelContainerAdapters.put(Types.class, new Types_Container(databaseHolder, this));
        // WaitingProsess is registered under exactly that spelling, matching the class name.
        this.models.add(WaitingProsess.class);
        this.modelTableNames.put("WaitingProsess", WaitingProsess.class);
        this.modelAdapters.put(WaitingProsess.class, new WaitingProsess_Adapter(databaseHolder, this));
        this.modelContainerAdapters.put(WaitingProsess.class, new WaitingProsess_Container(databaseHolder, this));
        this.models.add(ContactSelection.class);
        this.modelTableNames.put("ContactSelection", ContactSelection.class);
        this.modelAdapters.put(ContactSelection.class, new ContactSelection_Adapter(databaseHolder, this));
        this.modelContainerAdapters.put(ContactSelection.class, new ContactSelection_Container(databaseHolder, this));
        this.models.add(Forms.class);
        this.modelTableNames.put("Forms", Forms.class);
        this.modelAdapters.put(Forms.class, new Forms_Adapter(databaseHolder, this));
        this.modelContainerAdapters.put(Forms.class, new Forms_Container(databaseHolder, this));
        this.models.add(PresentationOrder.class);
        this.modelTableNames.put("PresentationOrder", PresentationOrder.class);
        this.modelAdapters.put(PresentationOrder.class, new PresentationOrder_Adapter(databaseHolder, this));
        this.modelContainerAdapters.put(PresentationOrder.class, new PresentationOrder_Container(databaseHolder, this));
        this.models.add(VisitReason.class);
        this.modelTableNames.put("VisitReason", VisitReason.class);
        this.modelAdapters.put(VisitReason.class, new VisitReason_Adapter(databaseHolder, this));
        this.modelContainerAdapters.put(VisitReason.class, new VisitReason_Container(databaseHolder, this));
        // The key "GPSDATA" is written in all capitals to match the class name exactly, so a
        // lookup by table name has to use that same spelling.
        this.models.add(GPSDATA.class);
        this.modelTableNames.put("GPSDATA", GPSDATA.class);
        this.modelAdapters.put(GPSDATA.class, new GPSDATA_Adapter(databaseHolder, this));
        this.modelContainerAdapters.put(GPSDATA.class, new GPSDATA_Container(databaseHolder, this));
        this.models.add(ContactList.class);
        this.modelTableNames.put("ContactList", ContactList.class);
        this.modelAdapters.put(ContactList.class, new ContactList_Adapter(databaseHolder, this));
        this.modelContainerAdapters.put(ContactList.class, new ContactList_Container(databaseHolder, this));
        this.models.add(VisitedContact.class);
        this.modelTableNames.put("VisitedContact", VisitedContact.class);
        this.modelAdapters.put(VisitedContact.class, new VisitedContact_Adapter(databaseHolder, this));
        this.modelContainerAdapters.put(VisitedContact.class, new VisitedContact_Container(databaseHolder, this));
        this.models.add(StaySave.class);
        this.modelTableNames.put("StaySave", StaySave.class);
        this.modelAdapters.put(StaySave.class, new StaySave_Adapter(databaseHolder, this));
        this.modelContainerAdapters.put(StaySave.class, new StaySave_Container(databaseHolder, this));
        this.models.add(LogContact.class);
        this.modelTableNames.put("LogContact", LogContact.class);
        this.modelAdapters.put(LogContact.class, new LogContact_Adapter(databaseHolder, this));
        this.modelContainerAdapters.put(LogContact.class, new LogContact_Container(databaseHolder, this));
        this.models.add(Fields.class);
        this.modelTableNames.put("Fields", Fields.class);
        this.modelAdapters.put(Fields.class, new Fields_Adapter(databaseHolder, this));
        this.modelContainerAdapters.put(Fields.class, new Fields_Container(databaseHolder, this));
        this.models.add(QAnswer.class);
        this.modelTableNames.put("QAnswer", QAnswer.class);
        this.modelAdapters.put(QAnswer.class, new QAnswer_Adapter(databaseHolder, this));
        this.modelContainerAdapters.put(QAnswer.class, new QAnswer_Container(databaseHolder, this));
        this.models.add(ContactProd.class);
        this.modelTableNames.put("ContactProd", ContactProd.class);
        this.modelAdapters.put(ContactProd.class, new ContactProd_Adapter(databaseHolder, this));
        this.modelContainerAdapters.put(ContactProd.class, new ContactProd_Container(databaseHolder, this));
        this.models.add(Modules.class);
        this.modelTableNames.put("Modules", Modules.class);
        this.modelAdapters.put(Modules.class, new Modules_Adapter(databaseHolder, this));
        this.modelContainerAdapters.put(Modules.class, new Modules_Container(databaseHolder, this));
        this.models.add(PresentationDesc.class);
        this.modelTableNames.put("PresentationDesc", PresentationDesc.class);
        this.modelAdapters.put(PresentationDesc.class, new PresentationDesc_Adapter(databaseHolder, this));
        this.modelContainerAdapters.put(PresentationDesc.class, new PresentationDesc_Container(databaseHolder, this));
        this.models.add(Samples.class);
        this.modelTableNames.put("Samples", Samples.class);
        this.modelAdapters.put(Samples.class, new Samples_Adapter(databaseHolder, this));
        this.modelContainerAdapters.put(Samples.class, new Samples_Container(databaseHolder, this));
        this.models.add(Questions.class);
        this.modelTableNames.put("Questions", Questions.class);
        this.modelAdapters.put(Questions.class, new Questions_Adapter(databaseHolder, this));
        this.modelContainerAdapters.put(Questions.class, new Questions_Container(databaseHolder, this));
        this.models.add(LogPresentation.class);
        this.modelTableNames.put("LogPresentation", LogPresentation.class);
        this.modelAdapters.put(LogPresentation.class, new LogPresentation_Adapter(databaseHolder, this));
        this.modelContainerAdapters.put(LogPresentation.class, new LogPresentation_Container(databaseHolder, this));
        this.models.add(Products.class);
        this.modelTableNames.put("Products", Products.class);
        this.modelAdapters.put(Products.class, new Products_Adapter(databaseHolder, this));
        this.modelContainerAdapters.put(Products.class, new Products_Container(databaseHolder, this));
        this.models.add(Presentations.class);
        this.modelTableNames.put("Presentations", Presentations.class);
        this.modelAdapters.put(Presentations.class, new Presentations_Adapter(databaseHolder, this));
        this.modelContainerAdapters.put(Presentations.class, new Presentations_Container(databaseHolder, this));
        this.models.add(Options.class);
        this.modelTableNames.put("Options", Options.class);
        this.modelAdapters.put(Options.class, new Options_Adapter(databaseHolder, this));
        this.modelContainerAdapters.put(Options.class, new Options_Container(databaseHolder, this));
        this.models.add(FactSignatureLog.class);
        this.modelTableNames.put("FactSignatureLog", FactSignatureLog.class);
        this.modelAdapters.put(FactSignatureLog.class, new FactSignatureLog_Adapter(databaseHolder, this));
        this.modelContainerAdapters.put(FactSignatureLog.class, new FactSignatureLog_Container(databaseHolder, this));
        this.models.add(PlannedContact.class);
        this.modelTableNames.put("PlannedContact", PlannedContact.class);
        this.modelAdapters.put(PlannedContact.class, new PlannedContact_Adapter(databaseHolder, this));
        this.modelContainerAdapters.put(PlannedContact.class, new PlannedContact_Container(databaseHolder, this));
        this.models.add(Holidays.class);
        this.modelTableNames.put("Holidays", Holidays.class);
        this.modelAdapters.put(Holidays.class, new Holidays_Adapter(databaseHolder, this));
        this.modelContainerAdapters.put(Holidays.class, new Holidays_Container(databaseHolder, this));
        this.models.add(Cover.class);
        this.modelTableNames.put("Cover", Cover.class);
        this.modelAdapters.put(Cover.class, new Cover_Adapter(databaseHolder, this));
        this.modelContainerAdapters.put(Cover.class, new Cover_Container(databaseHolder, this));
        this.models.add(ContactGPSList.class);
        this.modelTableNames.put("ContactGPSList", ContactGPSList.class);
        this.modelAdapters.put(ContactGPSList.class, new ContactGPSList_Adapter(databaseHolder, this));
        this.modelContainerAdapters.put(ContactGPSList.class, new ContactGPSList_Container(databaseHolder, this));
        this.models.add(VisitProd.class);
        this.modelTableNames.put("VisitProd", VisitProd.class);
        this.modelAdapters.put(VisitProd.class, new VisitProd_Adapter(databaseHolder, this));
        this.modelContainerAdapters.put(VisitProd.class, new VisitProd_Container(databaseHolder, this));
        // User is mapped under the plain text "User". Like every key here it is the bare class
        // name with no package. A model class in Models and another in Models.DBModels with the
        // same simple name would therefore share one key, and the later put would replace the
        // earlier one.
        this.models.add(User.class);
        this.modelTableNames.put("User", User.class);
        this.modelAdapters.put(User.class, new User_Adapter(databaseHolder, this));
        this.modelContainerAdapters.put(User.class, new User_Container(databaseHolder, this));
        this.models.add(DeletedGpsWeekdays.class);
        this.modelTableNames.put("DeletedGpsWeekdays", DeletedGpsWeekdays.class);
        this.modelAdapters.put(DeletedGpsWeekdays.class, new DeletedGpsWeekdays_Adapter(databaseHolder, this));
        this.modelContainerAdapters.put(DeletedGpsWeekdays.class, new DeletedGpsWeekdays_Container(databaseHolder, this));
        this.models.add(FactOfflineVisit.class);
        this.modelTableNames.put("FactOfflineVisit", FactOfflineVisit.class);
        this.modelAdapters.put(FactOfflineVisit.class, new FactOfflineVisit_Adapter(databaseHolder, this));
        this.modelContainerAdapters.put(FactOfflineVisit.class, new FactOfflineVisit_Container(databaseHolder, this));
        // Last of the 38 blocks. Its class is also the last one in the holder run above, so both
        // phases end on VisitTypes. Adding new classes at the end of both runs keeps them in step.
        this.models.add(VisitTypes.class);
        this.modelTableNames.put("VisitTypes", VisitTypes.class);
        this.modelAdapters.put(VisitTypes.class, new VisitTypes_Adapter(databaseHolder, this));
        this.modelContainerAdapters.put(VisitTypes.class, new VisitTypes_Container(databaseHolder, this));
    }

    /**
     * Points back at the AppDatabase class that this definition describes, so the framework can
     * link the definition to that class.
     */
    @Override // com.raizlabs.android.dbflow.config.DatabaseDefinition
    public final Class<?> getAssociatedDatabaseClassFile() {
        // AppDatabase is the class imported from Util. The name returned by getDatabaseName below
        // is a separate string literal and does not change if this class is renamed.
        return AppDatabase.class;
    }

    /**
     * Returns false, so the database is backed by storage rather than held only in memory, and its
     * rows outlive the process.
     */
    @Override // com.raizlabs.android.dbflow.config.DatabaseDefinition
    public final boolean isInMemory() {
        return false;
    }

    /**
     * Schema version 1. Android's SQLite helper compares this number with the version stored in
     * the database file, and a file already at 1 gets no upgrade step. If the table layout of any
     * of these 38 classes changes later, this number has to be raised before an upgrade will run
     * on devices that already hold the database.
     */
    @Override // com.raizlabs.android.dbflow.config.DatabaseDefinition
    public final int getDatabaseVersion() {
        return 1;
    }

    /**
     * Returns false, so DBFlow does not request its integrity check on the opened database.
     */
    @Override // com.raizlabs.android.dbflow.config.DatabaseDefinition
    public final boolean areConsistencyChecksEnabled() {
        return false;
    }

    /**
     * The name DBFlow opens this database under. Changing it makes the app open a different
     * database, and rows already stored under "AppDatabase" are left behind.
     */
    @Override // com.raizlabs.android.dbflow.config.DatabaseDefinition
    public final String getDatabaseName() {
        return "AppDatabase";
    }

    /**
     * Returns false, so foreign key enforcement is not turned on. SQLite then does not check any
     * references between these tables, and deleting a row leaves in place the rows that point at
     * it.
     */
    @Override // com.raizlabs.android.dbflow.config.DatabaseDefinition
    public final boolean isForeignKeysSupported() {
        return false;
    }

    /**
     * Returns false, so DBFlow keeps no backup copy of the database to restore from.
     */
    @Override // com.raizlabs.android.dbflow.config.DatabaseDefinition
    public final boolean backupEnabled() {
        return false;
    }
}
