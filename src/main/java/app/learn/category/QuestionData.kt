package app.learn.category

object QuestionData {
    val abbreviationQuestions = arrayOf("NASA", "UNESCO", "WHO", "GDP")
    val abbreviationAnswers = arrayOf("National Aeronautics and Space Administration", "United Nations Educational, Scientific and Cultural Organization", "World Health Organization", "Gross Domestic Product")

    val animalQuestions = arrayOf("Fastest land animal?", "Largest living bird?", "Only mammal capable of true flight?", "How many hearts does an octopus have?")
    val animalAnswers = arrayOf("Cheetah", "Ostrich", "Bat", "Three")

    val biologyQuestions = arrayOf("Powerhouse of the cell?", "Basic structural unit of life?", "Molecule that carries genetic information?", "Process by which plants make food using sunlight?")
    val biologyAnswers = arrayOf("Mitochondria", "Cell", "DNA", "Photosynthesis")

    val bookQuestions = arrayOf("Who wrote 'Hamlet'?", "Who wrote 'War and Peace'?", "Who wrote 'Don Quixote'?", "Who wrote 'Pride and Prejudice'?")
    val bookAnswers = arrayOf("William Shakespeare", "Leo Tolstoy", "Miguel de Cervantes", "Jane Austen")

    val computerScienceQuestions = arrayOf(
        "A bit is the smallest unit of data in a computer.",
        "One byte is made up of 8 bits.",
        "The CPU (Central Processing Unit) executes the instructions of a program.",
        "RAM is volatile memory: it loses its contents when the power is turned off."
    )

    val computerSecurityQuestions = arrayOf("Malware that encrypts files and demands payment?", "System that filters network traffic by security rules?", "Fake messages that trick users into revealing data?", "Malware disguised as legitimate software?")
    val computerSecurityAnswers = arrayOf("Ransomware", "Firewall", "Phishing", "Trojan horse")

    val chemistryQuestions = arrayOf("Chemical symbol of gold?", "Chemical formula of water?", "Atomic number of carbon?", "pH of pure water at 25 °C?")
    val chemistryAnswers = arrayOf("Au", "H2O", "6", "7")

    val commerceQuestions = arrayOf("Document a seller sends to request payment?", "Market where company shares are traded?", "Business owned and run by one person?", "Selling goods to another country?")
    val commerceAnswers = arrayOf("Invoice", "Stock exchange", "Sole proprietorship", "Export")

    val countryLanguageQuestions = arrayOf("Official language of Brazil?", "Official language of Iran?", "Official language of Egypt?", "Official language of Japan?")
    val countryLanguageAnswers = arrayOf("Portuguese", "Persian", "Arabic", "Japanese")

    val environmentQuestions = arrayOf("Main greenhouse gas released by burning fossil fuels?", "Layer of the atmosphere that absorbs most UV radiation?", "1987 treaty to protect the ozone layer?", "Date of World Environment Day?")
    val environmentAnswers = arrayOf("Carbon dioxide", "Ozone layer", "Montreal Protocol", "June 5")

    val economicsQuestions = arrayOf("Sustained rise in the general price level?", "Author of 'The Wealth of Nations'?", "Market with a single seller?", "Total value of goods and services a country produces in a year?")
    val economicsAnswers = arrayOf("Inflation", "Adam Smith", "Monopoly", "Gross Domestic Product (GDP)")

    val firstInWorldQuestions = arrayOf("First person in space?", "First woman in space?", "First person to walk on the Moon?", "First person to reach the South Pole?")
    val firstInWorldAnswers = arrayOf("Yuri Gagarin (1961)", "Valentina Tereshkova (1963)", "Neil Armstrong (1969)", "Roald Amundsen (1911)")

    val inventorQuestions = arrayOf("Who invented the telephone?", "Who invented the phonograph?", "Who invented dynamite?", "Who invented the World Wide Web?")
    val inventorAnswers = arrayOf("Alexander Graham Bell", "Thomas Edison", "Alfred Nobel", "Tim Berners-Lee")

    val militaryAwardQuestions = arrayOf("Highest military award of the United Kingdom?", "Highest military award of the United States?", "Highest military award of India?", "Highest military award of Pakistan?")
    val militaryAwardAnswers = arrayOf("Victoria Cross", "Medal of Honor", "Param Vir Chakra", "Nishan-e-Haider")

    val internationalDayQuestions = arrayOf(
        "January 4 - World Braille Day",
        "January 24 - International Day of Education",
        "January 26 - International Customs Day",
        "January 27 - International Holocaust Remembrance Day"
    )

    val medicalAbbreviationQuestions = arrayOf("BP", "ECG", "ICU", "MRI")
    val medicalAbbreviationAnswers = arrayOf("Blood Pressure", "Electrocardiogram", "Intensive Care Unit", "Magnetic Resonance Imaging")

    val marketingQuestions = arrayOf("The 4 Ps of marketing?", "Dividing a market into groups of buyers?", "Name or symbol that identifies a seller's product?", "Collecting information about customers and markets?")
    val marketingAnswers = arrayOf("Product, Price, Place, Promotion", "Market segmentation", "Brand", "Market research")

    val msWordQuestions = arrayOf("Shortcut to make text bold?", "Shortcut to save a document?", "Shortcut to undo the last action?", "Default file extension of a Word document?")
    val msWordAnswers = arrayOf("Ctrl + B", "Ctrl + S", "Ctrl + Z", ".docx")

    val msExcelQuestions = arrayOf("Function that adds a range of numbers?", "Intersection of a row and a column?", "Character every formula begins with?", "Default file extension of an Excel workbook?")
    val msExcelAnswers = arrayOf("SUM", "Cell", "= (equals sign)", ".xlsx")

    val powerPointQuestions = arrayOf("A single page of a presentation?", "Key to start a slide show from the beginning?", "View that shows all slides as thumbnails for reordering?", "Default file extension of a presentation?")
    val powerPointAnswers = arrayOf("Slide", "F5", "Slide Sorter view", ".pptx")

    val nobelPrizeQuestions = arrayOf("Who founded the Nobel Prizes?", "Year the first Nobel Prizes were awarded?", "Only person to win Nobel Prizes in two different sciences?", "City where the Nobel Peace Prize is presented?")
    val nobelPrizeAnswers = arrayOf("Alfred Nobel", "1901", "Marie Curie", "Oslo, Norway")

    val headquarterQuestions = arrayOf("United Nations", "World Health Organization", "UNESCO", "NATO")
    val headquarterAnswers = arrayOf("New York City, USA", "Geneva, Switzerland", "Paris, France", "Brussels, Belgium")

    val physicsQuestions = arrayOf("SI unit of force?", "Speed of light in a vacuum?", "Who formulated the three laws of motion?", "Acceleration due to gravity at Earth's surface?")
    val physicsAnswers = arrayOf("Newton", "About 300,000 km per second", "Isaac Newton", "About 9.8 m/s²")

    val religionQuestions = arrayOf("Holy book of Islam?", "Founder of Buddhism?", "Holy book of Sikhism?", "Holiest city in Judaism?")
    val religionAnswers = arrayOf("Quran", "Siddhartha Gautama (the Buddha)", "Guru Granth Sahib", "Jerusalem")

    val agricultureQuestions = arrayOf("Science of soil formation and types?", "Nutrient shown as N in NPK fertilizer?", "Growing plants in water without soil?", "Rearing of fish?")
    val agricultureAnswers = arrayOf("Pedology", "Nitrogen", "Hydroponics", "Pisciculture")

    val sportsQuestions = arrayOf("Players per side on the field in football (soccer)?", "How often are the Summer Olympic Games held?", "Sport played at Wimbledon?", "Length of a cricket pitch?")
    val sportsAnswers = arrayOf("11", "Every 4 years", "Tennis", "22 yards")

    val statisticsQuestions = arrayOf("Sum of values divided by their number?", "Middle value of ordered data?", "Most frequent value in a data set?", "Square root of the variance?")
    val statisticsAnswers = arrayOf("Mean", "Median", "Mode", "Standard deviation")

    val unitQuestions = arrayOf("SI unit of electric current?", "SI unit of temperature?", "SI unit of power?", "SI unit of pressure?")
    val unitAnswers = arrayOf("Ampere", "Kelvin", "Watt", "Pascal")

    val universeQuestions = arrayOf("Largest planet in the Solar System?", "Star closest to Earth?", "Planet known as the Red Planet?", "Galaxy that contains the Solar System?")
    val universeAnswers = arrayOf("Jupiter", "The Sun", "Mars", "Milky Way")

    val geographyQuestions = arrayOf("Capital of Canada?", "Highest mountain in Africa?", "Line dividing the Earth into Northern and Southern Hemispheres?", "Largest hot desert in the world?")
    val geographyAnswers = arrayOf("Ottawa", "Mount Kilimanjaro", "Equator", "Sahara")

    val historyQuestions = arrayOf("Year the French Revolution began?", "First President of the United States?", "Year World War II ended?", "Year the Berlin Wall fell?")
    val historyAnswers = arrayOf("1789", "George Washington", "1945", "1989")
}
